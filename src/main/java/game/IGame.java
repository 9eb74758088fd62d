/*
 * Gathers shared constants that implementing classes such as Cursor use unqualified: game state
 * codes, screen and camera sizes, colours, fonts, text metrics, anchors and two small lookup
 * tables. Every field in an interface is implicitly public, static and final, so all of these are
 * fixed once the interface initialises. That includes gameMode, keyMode and
 * s_isCreatAllModuleImage, even though they are not marked final. The font objects, the metrics
 * derived from them and the two arrays filled by the static helper methods are all created during
 * that initialisation, before any implementing class reads them.
 */
package game;

import renbera.lcdui.Font;
import renbera.lcdui.Graphics;

public interface IGame {
    public static final int LINE_W = 10;
    
    public static final char WAIT_TIME_DEFINE='$';
    public static final char LEVEL_DEFINE='\n';
    public static final char ENEMY_HP_PERCENT_DEFINE='%';
    public static final char WAVE_DIFF_HP_DEFINE=',';
    public static final char WAVE_ENEMY_SERL_DEFINE='|' ;

    /******************************** 游戏状态定义  ************************************/
    public static final byte GST_NONE = -1;
    /**
     * State codes count up from GST_TEAM_LOGO = 0: GST_CG is 1, GST_MAIN_MENU 2, GST_GAME_LOAD 3,
     * GST_GAME_RUN 4, and so on up to GST_GAME_STORY at 16; GST_LANG_SEL at 17 sits just past
     * them.
     */
    public static final byte GST_TEAM_LOGO = GST_NONE + 1;

    // 选择语言
    public static final byte GST_LANG_SEL = 17;
    
    /** CG动画 */
    public static final byte GST_CG = GST_TEAM_LOGO + 1;
    /** 加载 */
    public static final byte GST_GAME_LOAD = GST_TEAM_LOGO + 3;

    /** 1 载入 */
    public static final byte LOAD_FRAME = 1;
    /** 游戏主菜单 */
    public static final byte GST_MAIN_MENU = GST_TEAM_LOGO + 2;
    /** 游戏主循环 */
    public static final byte GST_GAME_RUN = GST_TEAM_LOGO + 4;
    /** 游戏结束 */
    public static final byte GST_GAME_OVER = GST_TEAM_LOGO + 5;
    /** 胜利 */
    public static final byte GST_GAME_PASS = GST_TEAM_LOGO + 6;
    /** 游戏细菜单 */
    public static final byte GST_GAME_MENU = GST_TEAM_LOGO + 7;
    /** 游戏退出 */
    public static final byte GST_GAME_EXIT = GST_TEAM_LOGO + 8;
    /**游戏帮助*/
    public static final byte GST_GAME_HELP=GST_TEAM_LOGO + 9;
    /** 游戏关于*/
    public static final byte GST_GAME_ABOUT=GST_TEAM_LOGO + 10;

    /** 选择难度模式*/
    public static final byte GST_MODE_SELECT=GST_TEAM_LOGO+11;
    /** 选择关卡*/
    public static final byte GST_LEVEL_SELECT=GST_TEAM_LOGO+12;
    /** 选择素材路径 */
    public static final byte GST_DIFF_SELECT=GST_TEAM_LOGO+13;
    /** 选项 */
    public static final byte GST_GAME_OPTION=GST_TEAM_LOGO+14;
    /** 继续游戏 */
    public static final byte GST_GAME_LOADGAME=GST_TEAM_LOGO+15;
    /** 游戏剧情*/
    public static final byte GST_GAME_STORY = GST_TEAM_LOGO+16;

    // --- 程序全局参数 ---   
    /** 全局游戏状态 */
    public static byte gameMode = 0;// 默认是slim模式
    
    /**
     * These are the two values gameMode can name; because interface fields are final, gameMode
     * itself stays at MODE_NOKIA.
     */
    public static final byte MODE_NOKIA=0;// slim模式
    public static final byte MODE_MOTO=1;// fat模式
    
    /** 是否是全屏模式切换标志*/
    public static final boolean FULL_SCREEN_MODE = true;
    /** 默认载入是半屏显示  */
    public static boolean s_isCreatAllModuleImage = false;
    
    public static final int OFFSETY=8;
    
    // 输入模式  此变量只用来对11键设置判断   00 为默认键    01为通用键   
    public static byte keyMode = 0;
    
    public static final byte FPS_FAST =35;
    public static final byte FPS_RATE = 70;  
    public static final byte Slow_Motion_Ratio = 3;// 慢镜头值
    
     /* 通用颜色 */
    public static final int COLOR_HP = 0x00FF0C;
    public static final int COLOR_MP = 0xFF81E6;
    public static final int COLOR_EXP = 0xFFF600;
    /**
     * Unlike the 24-bit colours around them, COLOR_RECT and COLOR_RECT1 also set the top byte.
     */
    public static final int COLOR_RECT = 0x647AC4F8;  //禁用矩形颜色    
    public static final int COLOR_RECT1 = 0xFF43556B;  //禁用矩形颜色    
    public static final int COLOR_LINE3=0xFFC790;
    public static final int COLOR_LINE2=0x62272F;
    public static final int COLOR_LINE=0xE78268;
    public static final int COLOR_EQUIP_COMMON=0xF4932B;//默认装备
    public static final int COLOR_EQUIP_1=0x111111;//装备颜色：黑色
    public static final int COLOR_EQUIP_2=0x00FF00;//装备颜色：绿色
    public static final int COLOR_EQUIP_3=0x9F00FB;//装备颜色：紫色
    public static final int COLOR_EQUIP_4=0xFF5400;//装备颜色：橙色
    public static final int COLOR_EQUIP_5=0xC39100;//装备颜色：土豪金
    
    /**
     * The screen is 480 by 320; S_WIDTH_HALF and SCREEN_W_HALF both come to 240, and the CAMERA
     * sizes below equal the screen size.
     */
    public static final int S_WIDTH = 480;
    public static final int S_HEIGHT = 320;
    public static final int S_WIDTH_HALF = S_WIDTH / 2;
    public static final int S_HEIGHT_HALF = S_HEIGHT / 2;
    public static final int SCREEN_W_HALF = 240;
    public static final int SCREEN_H_HALF = 160;
    
    public static final byte INDEX_OK = 0;
    public static final byte INDeX_BACK = 1;
    /********************* 弹出框参数定义 ****************************/
    /** 弹出框中文本离两边框的像素距离 */
    public static final int DLGWINDOWS_OFFSET = 8;
    public static final int DLG_WIDTH = 120;
    public static final int DLG_HEIGTHT = 30;
    public static final int DLG_HEIGHT = 180;
    public static final int DLG_ROW = 2;
    public static final int DLG_TEXT_DEFAULT_COLOR = 0xF5F7D0;
    public static final int DLG_TEXT_EDEGE_COLOR = 0x62272F;
    
    public static final int COLOR_FONTYELLOW = 0xFFE300;  //字体颜色：黄色
    public static final int COLOR_BORDER = 0x95713C;
    public static final int COLOR_TEXT=0xFFE45F;
    
    public static final int HINT_WIDTH = 160;
    public static final int STORY_WIDTH = 160;
    public static final int ABOUT_LENGTH = 470;
    public static final int HELP_T_LENGTH = 450;

    public static final int COLOR_TEXT_OUTER     = 0x444444;// 默认打底用的颜色
    
    public static final int[] INDEX_DEFINE = createIndexDefine();

    /**
     * Returns 20 entries that are zero except for indexes 7 through 12, which rise 1, 2, 3 and
     * fall 3, 2, 1 symmetrically.
     */
    static int[] createIndexDefine() {
		int[] indexes = new int[20];
		indexes[7] = 1;
		indexes[8] = 2;
		indexes[9] = 3;
		indexes[10] = 3;
		indexes[11] = 2;
		indexes[12] = 1;
		return indexes;
	}
       
    public static final int FRAME_LENGTH = 9;
   
    /**
     * Positions are fixed point with this many fraction bits: Cursor shifts 112 pixels left by 8
     * to get 28672, and shifts enemy positions right by 8 to get pixels back.
     */
    public static final int FRACTION_BITS = 8; // 小数位
    
    /**
     * COLOR_NONE is the only colour in this block with the top byte set.
     */
    public static final int COLOR_NONE = 0xFF000000;
    public static final int COLOR_BLACK = 0x000000;
    public static final int COLOR_GRAY = 0x552D10;
    public static final int COLOR_WHITE = 0xFFFFFF;
    public static final int COLOR_PURPLE = 0xFF00FF;
    public static final int COLOR_ORANGE = 0xFF658D;
    public static final int COLOR_RED = 0xFF0000;
    public static final int COLOR_GREEN = 0xFF00;
    public static final int COLOR_BLUE = 0xFF;
    public static final int COLOR_YELLOW = 0xFFFF00;
    public static final int COLOR_CYAN = 0x00FFFF;
    public static final int COLOR_DARKRED = 0xA80000;

    public static final int CUSTOM_FONT_COLOR = 0x84F68C;
    
    public static final int CAMERA_WIDTH = S_WIDTH;
    public static final int CAMERA_HEIGHT = S_HEIGHT;
    public static final int CAMERA_W_HALF = CAMERA_WIDTH / 2;
    public static final int CAMERA_H_HALF = CAMERA_HEIGHT / 2;
    
    public static final int DEFAULT_WATER_COLOR = 0x7e;
    
    public static final Font F_SMALL_DEFAULT = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
    
    public static final Font F_MIDDLE = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    
    public static final Font F_LARGE = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_LARGE);
    
    // --------------- DEFINE END -------------------------------
 // 小字体信息 
    public static final int SF_HEIGHT          = F_SMALL_DEFAULT.getHeight() - 1; 
    /**
     * SF_HEIGHT is one pixel less than the font height, and SF_WIDTH is the width of one
     * full-width character. SF_DELTA_BASELINE is the baseline minus half of SF_HEIGHT: with
     * SF_HEIGHT 15 and a baseline of 12 it is 12 - 7 = 5.
     */
    public static final int SF_WIDTH           = F_SMALL_DEFAULT.stringWidth( "宽" );
    public static final int SF_BASELINE_POS    = F_SMALL_DEFAULT.getBaselinePosition();
    public static final int SF_DELTA_BASELINE  = SF_BASELINE_POS - ( SF_HEIGHT >> 1 );
    
    /**
     * Each anchor combines one horizontal and one vertical Graphics constant by bitwise or, the
     * form that Graphics drawing calls take.
     */
    public static final int ANCHOR_RT=Graphics.RIGHT | Graphics.TOP;
    public static final int ANCHOR_HT=Graphics.HCENTER | Graphics.TOP;
    public static final int ANCHOR_LT=Graphics.LEFT | Graphics.TOP;
    public static final int ANCHOR_HV=Graphics.HCENTER | Graphics.VCENTER;
    public static final int ANCHOR_RV=Graphics.RIGHT  | Graphics.VCENTER;
    public static final int ANCHOR_LV=Graphics.LEFT   | Graphics.VCENTER;
    public static final int ANCHOR_RB=Graphics.RIGHT  | Graphics.BOTTOM;
    public static final int ANCHOR_HB=Graphics.HCENTER| Graphics.BOTTOM;
    public static final int ANCHOR_LB=Graphics.LEFT   | Graphics.BOTTOM;
    public static final int ANCHOR_HB_LINE=65;    

    //更多信息描述的颜色(约定)    
    public static final int[] SD_COLOR_TABLE = createColorTable();
    
    
	/**
	 * Returns 16 colours looked up by a small index; index 0 reuses the dialog text default, and
	 * index 1 is never assigned, so it stays 0.
	 */
	static int[] createColorTable() {
		int[] colors = new int[16];
		colors[0]=DLG_TEXT_DEFAULT_COLOR;//颜色字体：默认白色
		colors[2]=0x0000FF;//颜色字体：蓝色
		colors[3]=0xFF00FF;//颜色字体：紫色
		colors[4]=0x808080;//颜色字体：灰色
		colors[5]=0x008000;//颜色字体：绿色

		colors[6]=0x00FF00;//颜色字体：亮绿色
		colors[7]=0x800000;//颜色字体：褐色
		colors[8]=0x000080;//颜色字体：深蓝色
		colors[9]=0x808000;//颜色字体：橄榄色
		colors[10]=0x800080;//颜色字体：紫色
		colors[11]=0xFF0000;//颜色字体：红色

		colors[12]=0xC0C0C0;//颜色字体：白灰
		colors[13]=0x008080;//颜色字体：青色
		colors[14]=0xFFFFFF;//颜色字体：白色
		colors[15]=0xFFFF00;//颜色字体：浅黄色

		return colors;
	}
}
