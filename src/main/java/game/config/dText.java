/*
 * Constant display text for the game: prompts, hints, help text and menu labels, all held as
 * static finals with no methods or instance state, so other code reads the fields directly. The
 * help string joins its entries with '|' characters.
 */
package game.config;

/**
 * This class contains the Strings displayed by the game.
 */
public class dText {

    public final static String STR_EXIT = "是否退出游戏?";

    public final static String STR_NEED_MUSIC = "是否开启音乐?";

    public final static String STR_SURE_RETRUN = "是否返回主菜单?";

	public final static String HINT = "游戏提示:";

	public final static String CONTINUE = "按任意键继续";

	/**
	 * Matches the position of "是" in STR_YES_NO, so STR_YES_NO[INDEX_YES] gives that label.
	 */
	public final static int INDEX_YES = 0;

	/**
	 * Matches the position of "否" in STR_YES_NO; both indices must change if that array is
	 * reordered.
	 */
	public final static int INDEX_NO = 1;

	public final static String PRESS_KEY5 = "Touch screen to continue";

	public final static String STR_CLOSE_MUSIC = "(关闭音乐可以提高游戏速度)";
	
	/**
	 * The key named here matches the key given in the fourth GAMEHINT entry, so changing one means
	 * changing both.
	 */
	public final static String ATTACK_HIT = "按0键释放必杀技";

	public final static String STR_HERO_DIE = "游戏结束";
	
	/**
	 * The array reference is final but its twelve elements can still be reassigned by any caller.
	 */
	public final static String[] GAMEHINT = { 
		"每次打造的装备属性都不相同",
		"武器有炙热 寒霜 嗜血 锋利 雷霆几种附加属性",
		"装备名分为前缀中缀和后缀，当中缀名和后缀名相同时，就会触发套装效果，额外增加属性值之外，还有很炫的套装效果出现在人物脚底",
		"当怒气值满后按0键可释放隐藏必杀技",
		"利用升级宝石可以对装备进行强化，其他各种属性的宝石可以对装备进行镶嵌",
		"当不知该做什么时可以按右软件查看任务列表",
		"每次升级后会获得技能点数，可利用技能点学习技能和升级技能",
		"各种装备的配方可以从宝箱中获得，也可通过完成支线任务获得",
		"等级不够与BOSS实力悬殊时可以去野外打怪升级",
		"完成神秘商人的任务后可从他那买到各种装备的配方", 
		"技能分为主动技能和被动技能，主动技能可安装到快捷键施放，被动技能可增加各种属性",
		"右上角的小地图能显示当前的地图信息",
	};
    public final static String m_aboutString = "";


	/**
	 * Help string
	 */
	public final static String m_helpString = ""
			+ "菜单操作:|"
			+ "左软键（5键或中间键）：确定|"
			+ "右软键：返回|"
			+ "方向键：移动选项|"
			+ "游戏操作:|"
			+ "方向键上下左右（2、8、4、6键）控制主角移动;|中间键(5键)攻击;|1、3、7、9键：主角技能|主角怒气值满时0键触发怒气技能|"
			+ "左软键调出系统菜单，右软键调出任务菜单。";
	
	/**
	 * yes no string
	 */
	public final static String[] STR_YES_NO = { "是", "否" };
	
	/**
     * The main menu string
     */
    public final static String[] m_stringMainMenu = {
        "新游戏",
        "读取游戏",
        "设置",
        "帮助",
        "关于",
		"退出"};

    /**
     * The game menu string
     */
    public final static String[] m_stingGameMenu = {
        "继续游戏",
        "帮助",
        "设置",
        "返回主菜单"};
	
}
