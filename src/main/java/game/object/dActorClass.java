/*
 * Defines a flat table of short constants in three families: a class ID per actor kind, an
 * animation ID per kind, and parameter indices into each kind's list of template values. Class IDs
 * group kinds, since many kinds share one value. Animation IDs are mostly unique per kind.
 * Parameter indices restart at the same base under every kind prefix, so equal numbers appear
 * under many names. Nothing here holds state or runs code, and no constant depends on another, so
 * there is no call order to keep.
 */
package game.object;

/**
 * The class has only public static final short fields set from constant expressions. Java treats
 * each one as a compile-time constant and copies its value into every class that uses it. If you
 * change a number here, recompile every user, or old copies of the value will stay in their class
 * files.
 */
public class dActorClass
{
		/**
		 * Class IDs are grouping values, not unique keys: about seventy names share roughly a
		 * dozen distinct numbers. Two names with equal values cannot both be case labels in one
		 * switch, since Java rejects duplicate case constants. A comparison against one of them
		 * also matches every other name with that value.
		 */
		public static final short CLASS_ID_PUBLIC_DATA=0x4;
		public static final short CLASS_ID_SCRIPT=0x1;
		public static final short CLASS_ID_CURSOR=0x63;
		public static final short CLASS_ID_EFFECT_BUFF=0x1;
		public static final short CLASS_ID_EFFECT_ATKFRAME=0x1;
		/**
		 * Every enemy kind in this class uses class ID 0xa: the six E_ names here and ENEMY_YL and
		 * ENMEY_JIANGSHI further down. A class ID test cannot tell enemy kinds apart. The
		 * animation IDs, 0x3 to 0xa, are the values that differ per enemy.
		 */
		public static final short CLASS_ID_E_DIANJUNAN=0xa;
		public static final short CLASS_ID_E_BDIANJUNAN=0xa;
		public static final short CLASS_ID_E_FEIXINGGUAI=0xa;
		public static final short CLASS_ID_E_BOSSMUNAIYI=0xa;
		public static final short CLASS_ID_E_MUNAIYI	=0xa;
		public static final short CLASS_ID_E_GUNZIJIANGSHI=0xa;
		public static final short CLASS_ID_ICON_HEAD=0x1;
		public static final short CLASS_ID_HEAD_ICON=0x1;
		public static final short CLASS_ID_EFFECT_HURT=0x3e;
		/**
		 * Each tower family shares one class ID across its plain, M and B members: 0x14 here, 0x16
		 * for XIANGJIAO and 0x19 for TUDOU. Telling the three members apart needs their animation
		 * IDs. For example, NANGUA, MNANGUA and BNANGUA use animation IDs 0xb, 0xc and 0xd.
		 */
		public static final short CLASS_ID_TOWER_NANGUA=0x14;
		public static final short CLASS_ID_TOWER_MNANGUA=0x14;
		public static final short CLASS_ID_TOWER_BNANGUA=0x14;
		public static final short CLASS_ID_TOWER_XIANGJIAO=0x16;
		public static final short CLASS_ID_TOWER_BXIANGJIAO=0x16;
		public static final short CLASS_ID_TOWER_MXIANGJIAO=0x16;
		public static final short CLASS_ID_TOWER_XIANRENZHANG=0x17;
		public static final short CLASS_ID_TOWER_BXIANRENZHANG=0x17;
		public static final short CLASS_ID_TOWER_MXIANRENZHANG=0x17;
		/**
		 * The YUMI family has class ID 0x17, the same value as the XIANRENZHANG family just above.
		 * Equality on the class ID matches both families. Only the animation IDs separate them:
		 * 0x11 to 0x13 for XIANRENZHANG and 0x14 to 0x16 for YUMI.
		 */
		public static final short CLASS_ID_TOWER_YUMI=0x17;
		public static final short CLASS_ID_TOWER_MYUMI=0x17;
		public static final short CLASS_ID_TOWER_BYUMI=0x17;
		public static final short CLASS_ID_TOWER_TUDOU=0x19;
		public static final short CLASS_ID_TOWER_BTUDOU=0x19;
		public static final short CLASS_ID_TOWER_MTUDOU=0x19;
		/**
		 * The single-member towers each get their own class value: 0x1c, 0x1b and 0x15. No other
		 * constant in this class uses 0x1b, 0x1c or 0x15, so a comparison on any of them picks out
		 * exactly one kind.
		 */
		public static final short CLASS_ID_TOWER_YAOQIANSHU=0x1c;
		public static final short CLASS_ID_TOWER_XIANGRIKUI=0x1b;
		public static final short CLASS_ID_TOWER_HONGHUA=0x15;
		/**
		 * The two script kinds have their own class IDs, 0x2 for enemies and 0x3 for towers. These
		 * differ from CLASS_ID_SCRIPT (0x1) and CLASS_ID_PUBLIC_DATA (0x4). Their animation IDs
		 * are 0x0 and 0x1, and 0x0 equals Animation_ID_PUBLIC_DATA.
		 */
		public static final short CLASS_ID_ENEMY_SCRIPT=0x2;
		public static final short CLASS_ID_ENEMY_YL		=0xa;
		public static final short CLASS_ID_ENMEY_JIANGSHI	=0xa;
		public static final short CLASS_ID_TOWER_SCRIPT=0x3;
		/**
		 * Every UI screen kind has class ID 0x1. So do SCRIPT, both effects BUFF and ATKFRAME,
		 * both head icons, BUILD_JINGZHI and BULLET5. 0x1 is therefore the most heavily shared
		 * value here. Telling these kinds apart needs their animation IDs, 0x34 to 0x3c for the
		 * screens.
		 */
		public static final short CLASS_ID_UI_JIESUAN=0x1;
		public static final short CLASS_ID_UI_LEVELSELECT=0x1;
		public static final short CLASS_ID_UI_TANCHU=0x1;
		public static final short CLASS_ID_UI_SHEZHI=0x1;
		public static final short CLASS_ID_UI_MOSHI=0x1;
		public static final short CLASS_ID_UI_13JIAN=0x1;
		public static final short CLASS_ID_UI_FENGMIAN=0x1;
		public static final short CLASS_ID_UI_CAIDAN=0x1;
		public static final short CLASS_ID_UI_HELPABOUT=0x1;
		public static final short CLASS_ID_UI_ICON=0x1;
		public static final short CLASS_ID_UI_FINGER=0x1;

		/**
		 * Every BUILD_ kind from KULOU through GUANCAI shares class ID 0x3c. JINGZHI is the
		 * exception with 0x1, and FANGWU and ENTRANCE below also differ. Each of the 0x3c kinds
		 * has its own animation ID and its own parameter group near the end of this class.
		 */
		public static final short CLASS_ID_BUILD_JINGZHI=0x1;
		public static final short CLASS_ID_BUILD_KULOU=0x3c;
		public static final short CLASS_ID_BUILD_KULOU1=0x3c;
		public static final short CLASS_ID_BUILD_KULOU2=0x3c;
		public static final short CLASS_ID_BUILD_MUBEI=0x3c;
		public static final short CLASS_ID_BUILD_SHITOU=0x3c;
		public static final short CLASS_ID_BUILD_SHITOU0=0x3c;
		public static final short CLASS_ID_BUILD_SHITOU1=0x3c;
		public static final short CLASS_ID_BUILD_SHAMOKULOU=0x3c;
		public static final short CLASS_ID_BUILD_SAN=0x3c;
		public static final short CLASS_ID_BUILD_SHIBEI=0x3c;
		public static final short CLASS_ID_BUILD_SHUITAN=0x3c;
		public static final short CLASS_ID_BUILD_TREE=0x3c;
		public static final short CLASS_ID_BUILD_XIANRENZHANG=0x3c;
		public static final short CLASS_ID_BUILD_JINZITA=0x3c;
		public static final short CLASS_ID_BUILD_ZHUANKUAI=0x3c;
		public static final short CLASS_ID_BUILD_XIAOSHUITAN=0x3c;
		public static final short CLASS_ID_BUILD_GUANCAI=0x3c;
		
		/**
		 * ENTRANCE's class ID 0x3e equals CLASS_ID_EFFECT_HURT. A class ID check for one of them
		 * also matches the other. FANGWU's 0x3d is unused by any other class ID.
		 */
		public static final short CLASS_ID_BUILD_FANGWU=0x3d;
		public static final short CLASS_ID_BUILD_ENTRANCE=0x3e;
		
		/**
		 * Bullet class IDs split into two groups: the NANGUA bullets use 0x3f, and the XIANGJIAO,
		 * XIANRENZHANG and YUMI bullets all use 0x40. BULLET5 alone uses 0x1, shared with the UI
		 * and script kinds above.
		 */
		public static final short CLASS_ID_BULLET5=0x1;
		public static final short CLASS_ID_BULLET_NANGUA=0x3f;
		public static final short CLASS_ID_BULLET_MNANGUA=0x3f;
		public static final short CLASS_ID_BULLET_BNANGUA=0x3f;
		public static final short CLASS_ID_BULLET_XIANGJIAO=0x40;
		public static final short CLASS_ID_BULLET_MXIANGJIAO=0x40;
		public static final short CLASS_ID_BULLET_BXIANGJIAO=0x40;
		public static final short CLASS_ID_BULLET_XIANRENZHANG=0x40;
		public static final short CLASS_ID_BULLET_MXIANRENZHANG=0x40;
		public static final short CLASS_ID_BULLET_BXIANRENZHANG=0x40;
		public static final short CLASS_ID_BULLET_YUMI=0x40;
		public static final short CLASS_ID_BULLET_MYUMI=0x40;
		public static final short CLASS_ID_BULLET_BYUMI=0x40;

		/**
		 * Animation IDs follow here, one per class ID name. -1 is used by four names: SCRIPT,
		 * HEAD_ICON, TOWER_HONGHUA and BULLET5. It is the only negative value among them. Code
		 * that uses these values as array indices must handle -1 before indexing.
		 */
		public static final short Animation_ID_SCRIPT									=-1;
		/**
		 * PUBLIC_DATA and ENEMY_SCRIPT both use animation ID 0x0. This is the one non-negative
		 * animation value shared by two names here.
		 */
		public static final short Animation_ID_PUBLIC_DATA							=0x0;
		public static final short Animation_ID_CURSOR									=0x2;
		public static final short Animation_ID_EFFECT_BUFF							=0x3d;
		public static final short Animation_ID_EFFECT_ATKFRAME					=0x3e;
		/**
		 * The enemy animation IDs fill 0x3 to 0xa with no gaps: ENEMY_YL 3, ENMEY_JIANGSHI 4,
		 * GUNZIJIANGSHI 5, MUNAIYI 6, DIANJUNAN 7, FEIXINGGUAI 8, BOSSMUNAIYI 9, BDIANJUNAN 0xa.
		 * They are declared in a different order from their values.
		 */
		public static final short Animation_ID_E_DIANJUNAN						=0x7;
		public static final short Animation_ID_E_BDIANJUNAN						=0xa;
		public static final short Animation_ID_E_FEIXINGGUAI						=0x8;
		public static final short Animation_ID_E_BOSSMUNAIYI						=0x9;
		public static final short Animation_ID_E_MUNAIYI							=0x6;
		public static final short Animation_ID_E_GUNZIJIANGSHI					=0x5;
		public static final short Animation_ID_ENMEY_JIANGSHI						=0x4;
		public static final short Animation_ID_ICON_HEAD							=0x48;
		public static final short Animation_ID_HEAD_ICON							=-1;
		public static final short Animation_ID_EFFECT_HURT					=0x20;
		/**
		 * Tower animation IDs run from 0xb to 0x1b without gaps. Within each family the order is
		 * plain, M, then B. For example, XIANGJIAO is 0xe, MXIANGJIAO 0xf and BXIANGJIAO 0x10,
		 * even though the B line is declared before the M line. TUDOU is the same: 0x17, then
		 * MTUDOU 0x18, then BTUDOU 0x19.
		 */
		public static final short Animation_ID_TOWER_NANGUA            =0xb;
		public static final short Animation_ID_TOWER_MNANGUA           =0xc;
		public static final short Animation_ID_TOWER_BNANGUA           =0xd;
		public static final short Animation_ID_TOWER_XIANGJIAO         =0xe;
		public static final short Animation_ID_TOWER_BXIANGJIAO        =0x10;
		public static final short Animation_ID_TOWER_MXIANGJIAO        =0xf;
		public static final short Animation_ID_TOWER_XIANRENZHANG               =0x11;
		public static final short Animation_ID_TOWER_BXIANRENZHANG     =0x13;
		public static final short Animation_ID_TOWER_MXIANRENZHANG     =0x12;
		public static final short Animation_ID_TOWER_YUMI              =0x14;
		public static final short Animation_ID_TOWER_MYUMI             =0x15;
		public static final short Animation_ID_TOWER_BYUMI             =0x16;
		public static final short Animation_ID_TOWER_TUDOU             =0x17;
		public static final short Animation_ID_TOWER_BTUDOU            =0x19;
		public static final short Animation_ID_TOWER_MTUDOU            =0x18;
		public static final short Animation_ID_TOWER_YAOQIANSHU        =0x1b;
		public static final short Animation_ID_TOWER_XIANGRIKUI        =0x1a;
		public static final short Animation_ID_TOWER_HONGHUA                  =-1;
		public static final short Animation_ID_ENEMY_SCRIPT               =0x0;
		public static final short Animation_ID_ENEMY_YL					=0x3;
		public static final short Animation_ID_TOWER_SCRIPT							=0x1;
		/**
		 * UI animation IDs occupy 0x34 to 0x3c: CAIDAN 0x34, FENGMIAN 0x35, HELPABOUT 0x36,
		 * JIESUAN 0x37, LEVELSELECT 0x38, MOSHI 0x39, SHEZHI 0x3a, TANCHU 0x3b, 13JIAN 0x3c.
		 * UI_ICON and UI_FINGER follow ICON_HEAD's 0x48 as 0x49 and 0x4a.
		 */
		public static final short Animation_ID_UI_JIESUAN							=0x37;
		public static final short Animation_ID_UI_LEVELSELECT						=0x38;
		public static final short Animation_ID_UI_TANCHU							=0x3b;
		public static final short Animation_ID_UI_SHEZHI							=0x3a;
		public static final short Animation_ID_UI_MOSHI							=0x39;
		public static final short Animation_ID_UI_13JIAN							=0x3c;
		public static final short Animation_ID_UI_FENGMIAN						=0x35;
		public static final short Animation_ID_UI_CAIDAN							=0x34;
		public static final short Animation_ID_UI_HELPABOUT						=0x36;
		public static final short Animation_ID_UI_ICON							=0x49;
		public static final short Animation_ID_UI_FINGER							=0x4a;
		
		/**
		 * Building animation IDs fall in two runs. One is 0x1c to 0x2a, mixed with FANGWU,
		 * ENTRANCE, EFFECT_HURT and the NANGUA bullets. The other is 0x3f to 0x47. So unlike the
		 * building class IDs, each building name here has its own value, for example KULOU, KULOU1
		 * and KULOU2 at 0x26, 0x27 and 0x28.
		 */
		public static final short Animation_ID_BUILD_JINGZHI						=0x25;
		public static final short Animation_ID_BUILD_KULOU							=0x26;
		public static final short Animation_ID_BUILD_KULOU1						=0x27;
		public static final short Animation_ID_BUILD_KULOU2						=0x28;
		public static final short Animation_ID_BUILD_MUBEI						=0x1c;
		public static final short Animation_ID_BUILD_SHITOU						=0x43;
		public static final short Animation_ID_BUILD_SHITOU0						=0x1e;
		public static final short Animation_ID_BUILD_SHITOU1						=0x1d;
		public static final short Animation_ID_BUILD_SHAMOKULOU						=0x47;
		public static final short Animation_ID_BUILD_SAN						=0x40;
		public static final short Animation_ID_BUILD_SHIBEI						=0x41;
		public static final short Animation_ID_BUILD_SHUITAN						=0x42;
		public static final short Animation_ID_BUILD_TREE						=0x29;
		public static final short Animation_ID_BUILD_XIANRENZHANG				=0x3f;
		public static final short Animation_ID_BUILD_JINZITA						=0x44;
		public static final short Animation_ID_BUILD_ZHUANKUAI					=0x45;
		public static final short Animation_ID_BUILD_XIAOSHUITAN					=0x46;
		public static final short Animation_ID_BUILD_GUANCAI						=0x2a;
		
		/**
		 * FANGWU at 0x1f and ENTRANCE at 0x24 sit in gaps of the building run. Between them, 0x20
		 * is EFFECT_HURT and 0x21 to 0x23 are the NANGUA bullets.
		 */
		public static final short Animation_ID_BUILD_FANGWU						=0x1f;
		public static final short Animation_ID_BUILD_ENTRANCE						=0x24;
		
		//炮弹
		public static final short Animation_ID_BULLET5                 =-1;
		/**
		 * Bullet animation IDs come in blocks of three per family, in plain, M, B order: NANGUA
		 * 0x21 to 0x23, XIANGJIAO 0x2b to 0x2d, YUMI 0x2e to 0x30, XIANRENZHANG 0x31 to 0x33. The
		 * declaration order puts XIANRENZHANG before YUMI, but the values put YUMI first.
		 */
		public static final short Animation_ID_BULLET_NANGUA                 =0x21;	//南瓜
		public static final short Animation_ID_BULLET_MNANGUA                     =0x22;	//迷你南瓜
		public static final short Animation_ID_BULLET_BNANGUA                     =0x23;	//巨型南瓜
		public static final short Animation_ID_BULLET_XIANGJIAO        =0x2b;	//橡胶
		public static final short Animation_ID_BULLET_MXIANGJIAO       =0x2c;	//迷你橡胶
		public static final short Animation_ID_BULLET_BXIANGJIAO       =0x2d;	//巨型橡胶
		public static final short Animation_ID_BULLET_XIANRENZHANG                =0x31;	//仙人掌
		public static final short Animation_ID_BULLET_MXIANRENZHANG        =0x32;	//迷你仙人掌
		public static final short Animation_ID_BULLET_BXIANRENZHANG                =0x33;	//巨型仙人掌
		public static final short Animation_ID_BULLET_YUMI                =0x2e;	//玉米
		public static final short Animation_ID_BULLET_MYUMI               =0x2f;	//迷你玉米
		public static final short Animation_ID_BULLET_BYUMI               =0x30;	//巨型玉米
	//拥有模板属性值的参数索引
		public static final short Index_Param_PUBLIC_DATA_EASYMONEY	=0x4000 | 0xf;//0	简单难度唯一通关钱;
	    public static final short Index_Param_PUBLIC_DATA_EASYESCAPECOUNT	=0x4000 | 0x10;//1	简单难度最大逃兵数;
	    public static final short Index_Param_PUBLIC_DATA_NORMALMONEY	=0x4000 | 0x11;//2	中等难度唯一通关钱;
	    public static final short Index_Param_PUBLIC_DATA_NORMALESCAPECOUNT	=0x4000 | 0x12;//3	中等难度最大逃兵数;
	    public static final short Index_Param_PUBLIC_DATA_HARDMONEY	=0x4000 | 0x13;//4	困难难度唯一通关钱;
	    public static final short Index_Param_PUBLIC_DATA_HARDESCAPECOUNT	=0x4000 | 0x14;//5	困难难度最大逃兵数;

	    /**
	     * Tower script entries alternate: LINK_TOWERn sits at slot 2(n-1) and its MONEY at the
	     * next slot. For TOWER3 that gives 0x400f + 4 = 0x4013 for LINK and 0x4014 for MONEY.
	     * TOWER7 ends at 0x401c, the highest index in this class.
	     */
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER1	=0x4000 | 0xf;//0	可建造塔1;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER1_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER2	=0x4000 | 0x11;//2	可建造塔2;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER2_MONEY =0x4000 | 0x12;//3;
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER3	=0x4000 | 0x13;//4	可建造塔3;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER3_MONEY =0x4000 | 0x14;//5;
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER4	=0x4000 | 0x15;//6	可建造塔4;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER4_MONEY =0x4000 | 0x16;//7;
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER5	=0x4000 | 0x17;//8	可建造塔5;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER5_MONEY =0x4000 | 0x18;//9;
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER6	=0x4000 | 0x19;//10	可建造塔6;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER6_MONEY =0x4000 | 0x1a;//11;
	    public static final short Index_Param_TOWER_SCRIPT_LINK_TOWER7	=0x4000 | 0x1b;//12	可建造塔7;
	    public static final short Index_Param_TOWER_SCRIPT_TOWER7_MONEY =0x4000 | 0x1c;//13;
		
	    /**
	     * ENEMYn maps to slot n-1, so ENEMY1 to ENEMY9 cover 0x400f to 0x4017. These values equal
	     * the tower and enemy stat indices with the same slot, so the prefix, not the number,
	     * tells which data a caller means.
	     */
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY1	=0x4000 | 0xf;//0;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY2	=0x4000 | 0x10;//1;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY3	=0x4000 | 0x11;//2;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY4	=0x4000 | 0x12;//3;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY5	=0x4000 | 0x13;//4;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY6	=0x4000 | 0x14;//5;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY7	=0x4000 | 0x15;//6;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY8	=0x4000 | 0x16;//7;
	    public static final short Index_Param_ENEMY_SCRIPT_ENEMY9	=0x4000 | 0x17;//8;
		
		/**
		 * Every enemy kind uses the same four slots in the same order: HP 0, SPEED 1, MONEY 2,
		 * SCORE 3, that is 0x400f to 0x4012. Code reading one enemy's stats by these numbers reads
		 * the same positions for every other enemy kind.
		 */
		public static final short Index_Param_ENMEY_JIANGSHI_HP			=0x4000 | 0xf;//0	普通僵尸hp;
	    public static final short Index_Param_ENMEY_JIANGSHI_SPEED		=0x4000 | 0x10;//1	普通僵尸速度;
	    public static final short Index_Param_ENMEY_JIANGSHI_MONEY		=0x4000 | 0x11;//2	普通僵尸获得钱;
	    public static final short Index_Param_ENMEY_JIANGSHI_SCORE		=0x4000 | 0x12;//3	普通僵尸得分;
	    
		public static final short Index_Param_E_MUNAIYI_HP			=0x4000 | 0xf;//0	普通母包hp;
	    public static final short Index_Param_E_MUNAIYI_SPEED		=0x4000 | 0x10;//1	普通母包速度;
	    public static final short Index_Param_E_MUNAIYI_MONEY		=0x4000 | 0x11;//2	普通母包获得钱;
	    public static final short Index_Param_E_MUNAIYI_SCORE		=0x4000 | 0x12;//3	普通母包得分;
	    
		public static final short Index_Param_E_DIANJUNAN_HP			=0x4000 | 0xf;//0	电击男hp;
	    public static final short Index_Param_E_DIANJUNAN_SPEED		=0x4000 | 0x10;//1	电击男速度;
	    public static final short Index_Param_E_DIANJUNAN_MONEY		=0x4000 | 0x11;//2	电击男获得钱;
	    public static final short Index_Param_E_DIANJUNAN_SCORE		=0x4000 | 0x12;//3	电击男得分;
	    
	    
		public static final short Index_Param_E_BDIANJUNAN_HP			=0x4000 | 0xf;//0	电击男hp;
	    public static final short Index_Param_E_BDIANJUNAN_SPEED		=0x4000 | 0x10;//1	电击男速度;
	    public static final short Index_Param_E_BDIANJUNAN_MONEY		=0x4000 | 0x11;//2	电击男获得钱;
	    public static final short Index_Param_E_BDIANJUNAN_SCORE		=0x4000 | 0x12;//3	电击男得分;
	    
		public static final short Index_Param_E_FEIXINGGUAI_HP			=0x4000 | 0xf;//0	惊悚飞  按老虎hp;
	    public static final short Index_Param_E_FEIXINGGUAI_SPEED		=0x4000 | 0x10;//1	惊悚飞  按老虎速度;
	    public static final short Index_Param_E_FEIXINGGUAI_MONEY		=0x4000 | 0x11;//2	惊悚飞  按老虎获得钱;
	    public static final short Index_Param_E_FEIXINGGUAI_SCORE		=0x4000 | 0x12;//3	惊悚飞  按老虎得分;
	    
		public static final short Index_Param_E_BOSSMUNAIYI_HP			=0x4000 | 0xf;//0	月亮随便你hp;
	    public static final short Index_Param_E_BOSSMUNAIYI_SPEED		=0x4000 | 0x10;//1	月亮随便你速度;
	    public static final short Index_Param_E_BOSSMUNAIYI_MONEY		=0x4000 | 0x11;//2	月亮随便你获得钱;
	    public static final short Index_Param_E_BOSSMUNAIYI_SCORE		=0x4000 | 0x12;//3	月亮随便你得分;
	    
		public static final short Index_Param_E_GUNZIJIANGSHI_HP			=0x4000 | 0xf;//0	开挂僵尸hp;
	    public static final short Index_Param_E_GUNZIJIANGSHI_SPEED		=0x4000 | 0x10;//1	开挂僵尸速度;
	    public static final short Index_Param_E_GUNZIJIANGSHI_MONEY		=0x4000 | 0x11;//2	开挂僵尸获得钱;
	    public static final short Index_Param_E_GUNZIJIANGSHI_SCORE		=0x4000 | 0x12;//3	开挂僵尸得分;
	    
		public static final short Index_Param_ENEMY_YL_HP			=0x4000 | 0xf;//0	hp;
	    public static final short Index_Param_ENEMY_YL_SPEED		=0x4000 | 0x10;//1	速度;
	    public static final short Index_Param_ENEMY_YL_MONEY		=0x4000 | 0x11;//2	获得钱;
	    public static final short Index_Param_ENEMY_YL_SCORE		=0x4000 | 0x12;//3	得分;
	    
		/**
		 * Tower fields are declared out of slot order; the values give the real layout. ATT 0,
		 * ATTAREA 1, ATTFPS 2, NEEDMONEY 3, UP_TOWER 4, BULLET 5, HURTID 6, BULLETSPEED 7. For
		 * example, ATTFPS is 0x4011, slot 2, though it is declared second. Every tower group below
		 * repeats these eight slots unchanged.
		 */
		public static final short Index_Param_TOWER_NANGUA_ATT	=0x4000 | 0xf;//0	南瓜攻击力;
	    public static final short Index_Param_TOWER_NANGUA_ATTFPS	=0x4000 | 0x11;//2	南瓜攻击间隔;
	    public static final short Index_Param_TOWER_NANGUA_ATTAREA	=0x4000 | 0x10;//1	南瓜攻击范围;
	    public static final short Index_Param_TOWER_NANGUA_HURTID	=0x4000 | 0x15;//6	南瓜伤害ID;
	    public static final short Index_Param_TOWER_NANGUA_BULLET	=0x4000 | 0x14;//5	南瓜弹药;
	    public static final short Index_Param_TOWER_NANGUA_BULLETSPEED	=0x4000 | 0x16;//7	南瓜弹药速度;
	    public static final short Index_Param_TOWER_NANGUA_NEEDMONEY	=0x4000 | 0x12;//3	南瓜购买钱;
	    public static final short Index_Param_TOWER_NANGUA_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
		
		public static final short Index_Param_TOWER_MNANGUA_ATT	=0x4000 | 0xf;//0	迷你南瓜攻击力;
	    public static final short Index_Param_TOWER_MNANGUA_ATTFPS	=0x4000 | 0x11;//2	迷你南瓜攻击间隔;
	    public static final short Index_Param_TOWER_MNANGUA_ATTAREA	=0x4000 | 0x10;//1	迷你南瓜攻击范围;
	    public static final short Index_Param_TOWER_MNANGUA_HURTID	=0x4000 | 0x15;//6	迷你南瓜伤害ID;
	    public static final short Index_Param_TOWER_MNANGUA_BULLET	=0x4000 | 0x14;//5	迷你南瓜弹药;
	    public static final short Index_Param_TOWER_MNANGUA_BULLETSPEED	=0x4000 | 0x16;//7	迷你南瓜弹药速度;
	    public static final short Index_Param_TOWER_MNANGUA_NEEDMONEY	=0x4000 | 0x12;//3	迷你南瓜购买钱;
	    public static final short Index_Param_TOWER_MNANGUA_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    
	    
		public static final short Index_Param_TOWER_BNANGUA_ATT	=0x4000 | 0xf;//0	巨型南瓜攻击力;
	    public static final short Index_Param_TOWER_BNANGUA_ATTFPS	=0x4000 | 0x11;//2	巨型南瓜攻击间隔;
	    public static final short Index_Param_TOWER_BNANGUA_ATTAREA	=0x4000 | 0x10;//1	巨型南瓜攻击范围;
	    public static final short Index_Param_TOWER_BNANGUA_HURTID	=0x4000 | 0x15;//6	巨型南瓜伤害ID;
	    public static final short Index_Param_TOWER_BNANGUA_BULLET	=0x4000 | 0x14;//5	巨型南瓜弹药;
	    public static final short Index_Param_TOWER_BNANGUA_BULLETSPEED	=0x4000 | 0x16;//7	巨型南瓜弹药速度;
	    public static final short Index_Param_TOWER_BNANGUA_NEEDMONEY	=0x4000 | 0x12;//3	巨型南瓜购买钱;
	    public static final short Index_Param_TOWER_BNANGUA_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    
		public static final short Index_Param_TOWER_XIANGJIAO_ATT	=0x4000 | 0xf;//0	橡胶攻击力;
	    public static final short Index_Param_TOWER_XIANGJIAO_ATTFPS	=0x4000 | 0x11;//2	橡胶攻击间隔;
	    public static final short Index_Param_TOWER_XIANGJIAO_ATTAREA	=0x4000 | 0x10;//1	橡胶攻击范围;
	    public static final short Index_Param_TOWER_XIANGJIAO_HURTID	=0x4000 | 0x15;//6	橡胶伤害ID;
	    public static final short Index_Param_TOWER_XIANGJIAO_BULLET	=0x4000 | 0x14;//5	橡胶弹药;
	    public static final short Index_Param_TOWER_XIANGJIAO_BULLETSPEED	=0x4000 | 0x16;//7	橡胶弹药速度;
	    public static final short Index_Param_TOWER_XIANGJIAO_NEEDMONEY	=0x4000 | 0x12;//3	橡胶购买钱;
	    public static final short Index_Param_TOWER_XIANGJIAO_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    /**
	     * Slot 8 (0x4017) means different things under different tower prefixes. It is BULLETAREA
	     * for the XIANGJIAO family and MAXBULLET for the XIANRENZHANG and YUMI families. It is
	     * SLOWPER for TUDOU, WAITTIME for YAOQIANSHU and ADDATTPER for XIANGRIKUI. The HONGHUA
	     * group declares no slot 8.
	     */
	    public static final short Index_Param_TOWER_XIANGJIAO_BULLETAREA	=0x4000 | 0x17;//8	橡胶伤害范围;
		
	    
		public static final short Index_Param_TOWER_MXIANGJIAO_ATT	=0x4000 | 0xf;//0	迷你橡胶攻击力;
	    public static final short Index_Param_TOWER_MXIANGJIAO_ATTFPS	=0x4000 | 0x11;//2	迷你橡胶攻击间隔;
	    public static final short Index_Param_TOWER_MXIANGJIAO_ATTAREA	=0x4000 | 0x10;//1	迷你橡胶攻击范围;
	    public static final short Index_Param_TOWER_MXIANGJIAO_HURTID	=0x4000 | 0x15;//6	迷你橡胶伤害ID;
	    public static final short Index_Param_TOWER_MXIANGJIAO_BULLET	=0x4000 | 0x14;//5	迷你橡胶弹药;
	    public static final short Index_Param_TOWER_MXIANGJIAO_BULLETSPEED	=0x4000 | 0x16;//7	迷你橡胶弹药速度;
	    public static final short Index_Param_TOWER_MXIANGJIAO_NEEDMONEY	=0x4000 | 0x12;//3	迷你橡胶购买钱;
	    public static final short Index_Param_TOWER_MXIANGJIAO_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_MXIANGJIAO_BULLETAREA	=0x4000 | 0x17;//8	橡胶伤害范围;
		
	    
		public static final short Index_Param_TOWER_BXIANGJIAO_ATT	=0x4000 | 0xf;//0	巨型橡胶攻击力;
	    public static final short Index_Param_TOWER_BXIANGJIAO_ATTFPS	=0x4000 | 0x11;//2	巨型橡胶攻击间隔;
	    public static final short Index_Param_TOWER_BXIANGJIAO_ATTAREA	=0x4000 | 0x10;//1	巨型橡胶攻击范围;
	    public static final short Index_Param_TOWER_BXIANGJIAO_HURTID	=0x4000 | 0x15;//6	巨型橡胶伤害ID;
	    public static final short Index_Param_TOWER_BXIANGJIAO_BULLET	=0x4000 | 0x14;//5	巨型橡胶弹药;
	    public static final short Index_Param_TOWER_BXIANGJIAO_BULLETSPEED	=0x4000 | 0x16;//7	巨型橡胶弹药速度;
	    public static final short Index_Param_TOWER_BXIANGJIAO_NEEDMONEY	=0x4000 | 0x12;//3	巨型橡胶购买钱;
	    public static final short Index_Param_TOWER_BXIANGJIAO_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_BXIANGJIAO_BULLETAREA	=0x4000 | 0x17;//8	橡胶伤害范围;
	    
		public static final short Index_Param_TOWER_XIANRENZHANG_ATT	=0x4000 | 0xf;//0	仙人掌攻击力;
	    public static final short Index_Param_TOWER_XIANRENZHANG_ATTFPS	=0x4000 | 0x11;//2	仙人掌攻击间隔;
	    public static final short Index_Param_TOWER_XIANRENZHANG_ATTAREA	=0x4000 | 0x10;//1	仙人掌攻击范围;
	    public static final short Index_Param_TOWER_XIANRENZHANG_HURTID	=0x4000 | 0x15;//6	仙人掌伤害ID;
	    public static final short Index_Param_TOWER_XIANRENZHANG_BULLET	=0x4000 | 0x14;//5	仙人掌弹药;
	    public static final short Index_Param_TOWER_XIANRENZHANG_BULLETSPEED	=0x4000 | 0x16;//7	仙人掌弹药速度;
	    public static final short Index_Param_TOWER_XIANRENZHANG_NEEDMONEY	=0x4000 | 0x12;//3	仙人掌购买钱;
	    public static final short Index_Param_TOWER_XIANRENZHANG_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    /**
	     * MAXBULLET is slot 8 (0x4017), the same number as the XIANGJIAO groups' BULLETAREA. It is
	     * the last slot declared for this family.
	     */
	    public static final short Index_Param_TOWER_XIANRENZHANG_MAXBULLET	=0x4000 | 0x17;//8;
		
		public static final short Index_Param_TOWER_MXIANRENZHANG_ATT	=0x4000 | 0xf;//0	迷你仙人掌攻击力;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_ATTFPS	=0x4000 | 0x11;//2	迷你仙人掌攻击间隔;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_ATTAREA	=0x4000 | 0x10;//1	迷你仙人掌攻击范围;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_HURTID	=0x4000 | 0x15;//6	迷你仙人掌伤害ID;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_BULLET	=0x4000 | 0x14;//5	迷你仙人掌弹药;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_BULLETSPEED	=0x4000 | 0x16;//7	迷你仙人掌弹药速度;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_NEEDMONEY	=0x4000 | 0x12;//3	迷你仙人掌购买钱;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_MXIANRENZHANG_MAXBULLET	=0x4000 | 0x17;//8;
		
		public static final short Index_Param_TOWER_BXIANRENZHANG_ATT	=0x4000 | 0xf;//0	巨型仙人掌攻击力;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_ATTFPS	=0x4000 | 0x11;//2	巨型仙人掌攻击间隔;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_ATTAREA	=0x4000 | 0x10;//1	巨型仙人掌攻击范围;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_HURTID	=0x4000 | 0x15;//6	巨型仙人掌伤害ID;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_BULLET	=0x4000 | 0x14;//5	巨型仙人掌弹药;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_BULLETSPEED	=0x4000 | 0x16;//7	巨型仙人掌弹药速度;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_NEEDMONEY	=0x4000 | 0x12;//3	巨型仙人掌购买钱;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_BXIANRENZHANG_MAXBULLET	=0x4000 | 0x17;//8;
		
		
		/**
		 * The YUMI groups copy the XIANRENZHANG slot layout exactly, including MAXBULLET at slot
		 * 8. This matches their shared class ID 0x17 as well.
		 */
		public static final short Index_Param_TOWER_YUMI_ATT	=0x4000 | 0xf;//0	玉米攻击力;
	    public static final short Index_Param_TOWER_YUMI_ATTFPS	=0x4000 | 0x11;//2	玉米攻击间隔;
	    public static final short Index_Param_TOWER_YUMI_ATTAREA	=0x4000 | 0x10;//1	玉米攻击范围;
	    public static final short Index_Param_TOWER_YUMI_HURTID	=0x4000 | 0x15;//6	玉米伤害ID;
	    public static final short Index_Param_TOWER_YUMI_BULLET	=0x4000 | 0x14;//5	玉米弹药;
	    public static final short Index_Param_TOWER_YUMI_BULLETSPEED	=0x4000 | 0x16;//7	玉米弹药速度;
	    public static final short Index_Param_TOWER_YUMI_NEEDMONEY	=0x4000 | 0x12;//3	玉米购买钱;
	    public static final short Index_Param_TOWER_YUMI_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_YUMI_MAXBULLET	=0x4000 | 0x17;//8;
		
		public static final short Index_Param_TOWER_MYUMI_ATT	=0x4000 | 0xf;//0	迷你玉米攻击力;
	    public static final short Index_Param_TOWER_MYUMI_ATTFPS	=0x4000 | 0x11;//2	迷你玉米攻击间隔;
	    public static final short Index_Param_TOWER_MYUMI_ATTAREA	=0x4000 | 0x10;//1	迷你玉米攻击范围;
	    public static final short Index_Param_TOWER_MYUMI_HURTID	=0x4000 | 0x15;//6	迷你玉米伤害ID;
	    public static final short Index_Param_TOWER_MYUMI_BULLET	=0x4000 | 0x14;//5	迷你玉米弹药;
	    public static final short Index_Param_TOWER_MYUMI_BULLETSPEED	=0x4000 | 0x16;//7	迷你玉米弹药速度;
	    public static final short Index_Param_TOWER_MYUMI_NEEDMONEY	=0x4000 | 0x12;//3	迷你玉米购买钱;
	    public static final short Index_Param_TOWER_MYUMI_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_MYUMI_MAXBULLET	=0x4000 | 0x17;//8;
		
		public static final short Index_Param_TOWER_BYUMI_ATT	=0x4000 | 0xf;//0	巨型玉米攻击力;
	    public static final short Index_Param_TOWER_BYUMI_ATTFPS	=0x4000 | 0x11;//2	巨型玉米攻击间隔;
	    public static final short Index_Param_TOWER_BYUMI_ATTAREA	=0x4000 | 0x10;//1	巨型玉米攻击范围;
	    public static final short Index_Param_TOWER_BYUMI_HURTID	=0x4000 | 0x15;//6	巨型玉米伤害ID;
	    public static final short Index_Param_TOWER_BYUMI_BULLET	=0x4000 | 0x14;//5	巨型玉米弹药;
	    public static final short Index_Param_TOWER_BYUMI_BULLETSPEED	=0x4000 | 0x16;//7	巨型玉米弹药速度;
	    public static final short Index_Param_TOWER_BYUMI_NEEDMONEY	=0x4000 | 0x12;//3	巨型玉米购买钱;
	    public static final short Index_Param_TOWER_BYUMI_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_BYUMI_MAXBULLET	=0x4000 | 0x17;//8;
		
		public static final short Index_Param_TOWER_TUDOU_ATT	=0x4000 | 0xf;//0	土豆攻击力;
	    public static final short Index_Param_TOWER_TUDOU_ATTFPS	=0x4000 | 0x11;//2	土豆攻击间隔;
	    public static final short Index_Param_TOWER_TUDOU_ATTAREA	=0x4000 | 0x10;//1	土豆攻击范围;
	    public static final short Index_Param_TOWER_TUDOU_HURTID	=0x4000 | 0x15;//6	土豆伤害ID;
	    public static final short Index_Param_TOWER_TUDOU_BULLET	=0x4000 | 0x14;//5	土豆弹药;
	    public static final short Index_Param_TOWER_TUDOU_BULLETSPEED	=0x4000 | 0x16;//7	土豆弹药速度;
	    public static final short Index_Param_TOWER_TUDOU_NEEDMONEY	=0x4000 | 0x12;//3	土豆购买钱;
	    public static final short Index_Param_TOWER_TUDOU_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    /**
	     * The TUDOU groups are the only ones that extend to slot 9 with SLOWTIME (0x4018), besides
	     * YAOQIANSHU and XIANGRIKUI. All three TUDOU variants use identical numbers, 0x400f to
	     * 0x4018.
	     */
	    public static final short Index_Param_TOWER_TUDOU_SLOWPER	=0x4000 | 0x17;//8	减速;
	    public static final short Index_Param_TOWER_TUDOU_SLOWTIME	=0x4000 | 0x18;//9	减速持续时间;
		
		public static final short Index_Param_TOWER_BTUDOU_ATT	=0x4000 | 0xf;//0	巨型土豆攻击力;
	    public static final short Index_Param_TOWER_BTUDOU_ATTFPS	=0x4000 | 0x11;//2	巨型土豆攻击间隔;
	    public static final short Index_Param_TOWER_BTUDOU_ATTAREA	=0x4000 | 0x10;//1	巨型土豆攻击范围;
	    public static final short Index_Param_TOWER_BTUDOU_HURTID	=0x4000 | 0x15;//6	巨型土豆伤害ID;
	    public static final short Index_Param_TOWER_BTUDOU_BULLET	=0x4000 | 0x14;//5	巨型土豆弹药;
	    public static final short Index_Param_TOWER_BTUDOU_BULLETSPEED	=0x4000 | 0x16;//7	巨型土豆弹药速度;
	    public static final short Index_Param_TOWER_BTUDOU_NEEDMONEY	=0x4000 | 0x12;//3	巨型土豆购买钱;
	    public static final short Index_Param_TOWER_BTUDOU_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_BTUDOU_SLOWPER	=0x4000 | 0x17;//8	减速;
	    public static final short Index_Param_TOWER_BTUDOU_SLOWTIME	=0x4000 | 0x18;//9	减速持续时间;

		public static final short Index_Param_TOWER_MTUDOU_ATT	=0x4000 | 0xf;//0	迷你土豆攻击力;
	    public static final short Index_Param_TOWER_MTUDOU_ATTFPS	=0x4000 | 0x11;//2	迷你土豆攻击间隔;
	    public static final short Index_Param_TOWER_MTUDOU_ATTAREA	=0x4000 | 0x10;//1	迷你土豆攻击范围;
	    public static final short Index_Param_TOWER_MTUDOU_HURTID	=0x4000 | 0x15;//6	迷你土豆伤害ID;
	    public static final short Index_Param_TOWER_MTUDOU_BULLET	=0x4000 | 0x14;//5	迷你土豆弹药;
	    public static final short Index_Param_TOWER_MTUDOU_BULLETSPEED	=0x4000 | 0x16;//7	迷你土豆弹药速度;
	    public static final short Index_Param_TOWER_MTUDOU_NEEDMONEY	=0x4000 | 0x12;//3	迷你土豆购买钱;
	    public static final short Index_Param_TOWER_MTUDOU_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    public static final short Index_Param_TOWER_MTUDOU_SLOWPER	=0x4000 | 0x17;//8	减速;
	    public static final short Index_Param_TOWER_MTUDOU_SLOWTIME	=0x4000 | 0x18;//9	减速持续时间;
		
		/**
		 * HONGHUA declares only the eight common tower slots, 0x400f to 0x4016. Its animation ID
		 * is -1.
		 */
		public static final short Index_Param_TOWER_HONGHUA_ATT	=0x4000 | 0xf;//0	红花攻击力;
	    public static final short Index_Param_TOWER_HONGHUA_ATTFPS	=0x4000 | 0x11;//2	红花攻击间隔;
	    public static final short Index_Param_TOWER_HONGHUA_ATTAREA	=0x4000 | 0x10;//1	红花攻击范围;
	    public static final short Index_Param_TOWER_HONGHUA_HURTID	=0x4000 | 0x15;//6	红花伤害ID;
	    public static final short Index_Param_TOWER_HONGHUA_BULLET	=0x4000 | 0x14;//5	红花弹药;
	    public static final short Index_Param_TOWER_HONGHUA_BULLETSPEED	=0x4000 | 0x16;//7	红花弹药速度;
	    public static final short Index_Param_TOWER_HONGHUA_NEEDMONEY	=0x4000 | 0x12;//3	红花购买钱;
	    public static final short Index_Param_TOWER_HONGHUA_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
		
		public static final short Index_Param_TOWER_YAOQIANSHU_ATT	=0x4000 | 0xf;//0	摇钱树攻击力;
	    public static final short Index_Param_TOWER_YAOQIANSHU_ATTFPS	=0x4000 | 0x11;//2	摇钱树攻击间隔;
	    public static final short Index_Param_TOWER_YAOQIANSHU_ATTAREA	=0x4000 | 0x10;//1	摇钱树攻击范围;
	    public static final short Index_Param_TOWER_YAOQIANSHU_HURTID	=0x4000 | 0x15;//6	摇钱树伤害ID;
	    public static final short Index_Param_TOWER_YAOQIANSHU_BULLET	=0x4000 | 0x14;//5	摇钱树弹药;
	    public static final short Index_Param_TOWER_YAOQIANSHU_BULLETSPEED	=0x4000 | 0x16;//7	摇钱树弹药速度;
	    public static final short Index_Param_TOWER_YAOQIANSHU_NEEDMONEY	=0x4000 | 0x12;//3	摇钱树购买钱;
	    public static final short Index_Param_TOWER_YAOQIANSHU_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    /**
	     * MONEY is slot 9 (0x4018), and WAITTIME on the next line is slot 8 (0x4017). The two are
	     * declared in reverse of their slot order, so match them by value.
	     */
	    public static final short Index_Param_TOWER_YAOQIANSHU_MONEY	=0x4000 | 0x18;//9	摇钱树获取钱;
	    public static final short Index_Param_TOWER_YAOQIANSHU_WAITTIME	=0x4000 | 0x17;//8	摇钱树等待时间;
		
		public static final short Index_Param_TOWER_XIANGRIKUI_ATT	=0x4000 | 0xf;//0	向日葵攻击力;
	    public static final short Index_Param_TOWER_XIANGRIKUI_ATTFPS	=0x4000 | 0x11;//2	向日葵攻击间隔;
	    public static final short Index_Param_TOWER_XIANGRIKUI_ATTAREA	=0x4000 | 0x10;//1	向日葵攻击范围;
	    public static final short Index_Param_TOWER_XIANGRIKUI_HURTID	=0x4000 | 0x15;//6	向日葵伤害ID;
	    public static final short Index_Param_TOWER_XIANGRIKUI_BULLET	=0x4000 | 0x14;//5	向日葵弹药;
	    public static final short Index_Param_TOWER_XIANGRIKUI_BULLETSPEED	=0x4000 | 0x16;//7	向日葵弹药速度;
	    public static final short Index_Param_TOWER_XIANGRIKUI_NEEDMONEY	=0x4000 | 0x12;//3	向日葵购买钱;
	    public static final short Index_Param_TOWER_XIANGRIKUI_UP_TOWER	=0x4000 | 0x13;//4	升级塔;
	    /**
	     * ADDATTPER at slot 8 (0x4017) and ADDATTSPD at slot 9 (0x4018) reuse the numbers that
	     * TUDOU gives to SLOWPER and SLOWTIME.
	     */
	    public static final short Index_Param_TOWER_XIANGRIKUI_ADDATTPER	=0x4000 | 0x17;//8	向日葵攻击加成;
	    public static final short Index_Param_TOWER_XIANGRIKUI_ADDATTSPD	=0x4000 | 0x18;//9	向日葵攻速加成;
		
		
		/**
		 * Every building parameter group has three slots: HP 0 (0x400f), MONEY 1 (0x4010) and
		 * SCORE 2 (0x4011). The order differs from the enemy groups, where slot 1 is SPEED and
		 * MONEY is slot 2. JINGZHI, FANGWU and ENTRANCE have no parameter group in this class.
		 */
		public static final short Index_Param_BUILD_KULOU_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_KULOU_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_KULOU_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_KULOU1_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_KULOU1_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_KULOU1_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_KULOU2_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_KULOU2_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_KULOU2_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_MUBEI_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_MUBEI_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_MUBEI_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_SHITOU_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SHITOU_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SHITOU_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_SHITOU0_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SHITOU0_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SHITOU0_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_SHITOU1_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SHITOU1_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SHITOU1_SCORE	=0x4000 | 0x11;//2;
		
		/**
		 * SHAMOKULOU repeats the same three building slots. Its animation ID 0x47 is the highest
		 * in the building run.
		 */
		public static final short Index_Param_BUILD_SHAMOKULOU_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SHAMOKULOU_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SHAMOKULOU_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_SAN_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SAN_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SAN_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_SHIBEI_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SHIBEI_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SHIBEI_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_SHUITAN_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_SHUITAN_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_SHUITAN_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_TREE_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_TREE_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_TREE_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_XIANRENZHANG_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_XIANRENZHANG_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_XIANRENZHANG_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_JINZITA_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_JINZITA_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_JINZITA_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_ZHUANKUAI_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_ZHUANKUAI_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_ZHUANKUAI_SCORE	=0x4000 | 0x11;//2;
		
		public static final short Index_Param_BUILD_XIAOSHUITAN_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_XIAOSHUITAN_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_XIAOSHUITAN_SCORE	=0x4000 | 0x11;//2;
		/**
		 * GUANCAI is the last building group and uses the same 0x400f to 0x4011 as every other
		 * building prefix. It shares class ID 0x3c, and its animation ID is 0x2a.
		 */
		public static final short Index_Param_BUILD_GUANCAI_HP	=0x4000 | 0xf;//0;
	    public static final short Index_Param_BUILD_GUANCAI_MONEY	=0x4000 | 0x10;//1;
	    public static final short Index_Param_BUILD_GUANCAI_SCORE	=0x4000 | 0x11;//2;
}
