package game.screen;

/**
 * dForm ID定义
 */
public interface dFormID {

    /**
     * Control type codes, 0 to 5.
     */
    int CONTROL_FORM = 0;//容器
    int CONTROL_TB = 1;//文本
    int CONTROL_LB = 2;//列表
    int CONTROL_BT = 3;//按键
    int CONTROL_SB = 4;//卷轴
    int CONTROL_OR = 5;//立即绘图

    //form id
    short Form_fengmian = 0; //容器
    /**
     * Form ids run from 0 to 10. The element ids below are counted per form and restart at 1 in
     * each, so one value names different elements in different forms.
     */
    short Form_moshi = 1; //容器
    short Form_level = 2;
    short Form_shezhi = 3;
    short Form_bangzhu = 4;
    short Form_guanyu = 5;
    short Form_caidan = 6;
    short Form_win = 7;
    short Form_lost = 8;
    short Form_tanchu = 9;
    short Form_yuyan = 10;

    //文本名称
    short B_fengmian_ab_zhucaidan = 1;    //标题
    short B_fengmian_tb_play = 2;        //“轮档”
    short B_fengmian_tb_option = 3;        //“设置”
    short B_fengmian_tb_help = 4;        //“帮助”
    short B_fengmian_tb_about = 5;        //“关于”
    short B_fengmian_tb_quit = 6;        //"退出"

    short B_level_ab_level = 1;    //标题
    short B_level_tb_level = 2;        //“关卡”
    short B_level_tb_highscore = 3;        //“最高得分”
    short B_level_ab_map = 4;        //地图
    short B_level_ab_zhiwu = 5;        //植物
    short B_level_tb_moshi = 6;        //“模式”
    short B_level_ab_jiantou = 7;        //箭头
    short B_level_ab_up = 8;        //上传箭头
    short B_level_ab_down = 9;

    short B_shezhi_ab_shezhi = 1;    //标题
    short B_shezhi_tb_introduce = 2;        //“为了更好的体验游戏请您把声音打开”
    short B_shezhi_tb_shezhi = 3;

    short B_bangzhu_ab_help = 1;    //标题
    short B_bangzhu_tb_introduce = 2;    //文本
    short B_bangzhu_ab_finger = 3;    //手指
    short B_bangzhu_tb_help = 4;        //“帮助”
    short B_bangzhu_tb_yema = 5;        //翻页
    short B_bangzhu_or3 = 6;        //翻页的数字
    short B_bangzhu_or5 = 7;
    short B_bangzhu_or4 = 8;

    short B_guanyu_ab_about = 1;    //标题
    short B_guanyu_tb_introduce = 2;    //文本
    short B_guanyu_tb_about = 3;        //“关于”
    short B_guanyu_ab_finger = 4;    //手指
    short B_guanyu_tb_yema = 5;        //翻页

    short B_caidan_ab_caidan = 1;    //标题
    short B_caidan_tb_continue = 2;        //“继续”
    short B_caidan_tb_restart = 3;        //“重新”
    short B_caidan_tb_back = 4;        //“返回”

    short B_win_ab_win = 1; //标题
    short B_win_tb_win = 2; //祝贺你已经通过此关
    short B_win_tb_scroe = 3; //您的成绩
    short B_win_tb_people = 4;        //人口
    short B_win_tb_enemy = 5;        //歼敌
    short B_win_tb_money = 6;        //金钱
    short B_win_tb_pro = 7;        //保护
    short B_win_tb_back = 8;        //“返回”
    short B_win_tb_nextlevel = 9;    //“下一关”

    short B_lost_ab_lost = 1; //标题
    short B_lost_tb_lost = 2; //本次行动已失败
    short B_lost_tb_scroe = 3; //您的成绩
    short B_lost_tb_people = 4;        //人口
    /**
     * The lost form is not numbered like the win form. Here "back" is 5 and "next" is 6, and
     * enemy, money and protect are 7 to 9. On the win form "back" is 8.
     */
    short B_lost_tb_enemy = 7;        //歼敌
    short B_lost_tb_money = 8;        //金钱
    short B_lost_tb_pro = 9;        //保护
    short B_lost_tb_back = 5;        //“返回”
    short B_lost_tb_nextlevel = 6;    //“下一关”

    short B_tanchu_ab_tanchu = 1; //标题
    short B_tanchu_tb_tishi = 2; //提示


    /**
     * The order here puts Italian before German, while GameText.lanId uses German 2 and Italian 3.
     * So a button id cannot become a lanId by subtracting 2.
     */
    short B_yuyan_ab_kuang = 1; //框框图片
    short B_yuyan_tb_english = 2; //English
    short B_yuyan_tb_fr = 3; //Français
    short B_yuyan_tb_it = 4;
    short B_yuyan_tb_ge = 5; //Deutsch
    short B_yuyan_tb_sp = 6; //Español

}
