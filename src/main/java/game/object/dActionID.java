/*
 * Holds named small-integer identifiers, grouped by name prefix, each of which selects one entry
 * inside a single group of related entries. Every member is a public static final short with a
 * literal value, so the class has no behaviour, no instance state and no methods. Values restart
 * at 0 for most groups, so the same number appears in many groups, and an identifier only has
 * meaning next to the group it was taken from. Because each field is a compile-time constant, Java
 * inlines its value into any class that reads it, so a changed value only reaches callers when
 * they are recompiled too.
 */
package game.object;

/**
 * Only a namespace for constants: no constructor is declared, so Java supplies a public
 * no-argument one, and no field is per-instance. Two constants with the same value cannot both be
 * case labels in one switch, because Java rejects duplicate labels. Code that mixes identifiers
 * from different groups in one switch or one lookup table must therefore separate them by group
 * first. For example, Action_ID_ScriptCamera_systemObj and Action_ID_system_script both hold 0.
 */
public class dActionID
{
	/**
	 * The two ScriptCamera identifiers take 0 and 1 and form a group of their own. They share
	 * those exact values with the first two system identifiers below, so only the group decides
	 * which of them a stored 0 or 1 refers to.
	 */
	public static final short Action_ID_ScriptCamera_systemObj = 0;
	public static final short Action_ID_ScriptCamera_checkPoint = 1;
	/**
	 * The system group runs without gaps from 0 to 4 in declaration order: script 0, trailer 1,
	 * camera 2, level 3, system 4. A caller sizing a table for this group needs five slots. Any
	 * value outside 0 to 4 matches none of these names.
	 */
	public static final short Action_ID_system_script = 0;
	public static final short Action_ID_system_trailer = 1;
	public static final short Action_ID_system_camera = 2;
	public static final short Action_ID_system_level = 3;
	public static final short Action_ID_system_system = 4;
	/**
	 * A group with a single identifier at 0. Its value is the same as many other groups' first
	 * entry, so it gives no way to tell groups apart on its own.
	 */
	public static final short Action_ID_icon_head_head = 0;
	/**
	 * Each Build group from here down to xianrenzhang follows one pattern: wait is 0, die is 1 and
	 * hole is 2. In most of them they are declared in the order hole, die, wait. Declaration order
	 * has no effect on the values, so reordering these lines is harmless, but editing a number
	 * breaks the shared layout. For example, zhuankuai_hole is 2 just like tree_hole.
	 */
	public static final short  Action_ID_Build_zhuankuai_hole = 2;
	public static final short  Action_ID_Build_zhuankuai_die = 1;
	public static final short  Action_ID_Build_zhuankuai_wait = 0;
	/**
	 * Same three-value layout as the group above: wait 0, die 1, hole 2. Because every Build group
	 * in this run uses identical numbers, any one group's constants give the right value for
	 * another group of the same shape. Only the name tells a reader which group was meant.
	 */
	public static final short  Action_ID_Build_xiaojinzita_hole = 2;
	public static final short  Action_ID_Build_xiaojinzita_die = 1;
	public static final short  Action_ID_Build_xiaojinzita_wait = 0;
	/**
	 * Another wait 0, die 1, hole 2 group. Its values and declaration order match the zhuankuai
	 * and xiaojinzita groups above line for line.
	 */
	public static final short  Action_ID_Build_xiaoshueitan_hole = 2;
	public static final short  Action_ID_Build_xiaoshueitan_die = 1;
	public static final short  Action_ID_Build_xiaoshueitan_wait = 0;
	/**
	 * The Hkulou and Nkulou groups reuse the same three values. Their names differ only in the
	 * first letter after Build_, so a typo between them still compiles and yields the same
	 * numbers.
	 */
	public static final short  Action_ID_Build_Hkulou_hole = 2;
	public static final short  Action_ID_Build_Hkulou_die = 1;
	public static final short  Action_ID_Build_Hkulou_wait = 0;
	public static final short  Action_ID_Build_Nkulou_hole = 2;
	public static final short  Action_ID_Build_Nkulou_die = 1;
	public static final short  Action_ID_Build_Nkulou_wait = 0;
	/**
	 * Here die is declared first, then hole, then wait, but the values are still die 1, hole 2,
	 * wait 0. A maintainer scanning by position instead of by value could misread this block,
	 * since its first line is not its lowest value.
	 */
	public static final short  Action_ID_Build_Sshitou_die = 1;
	public static final short  Action_ID_Build_Sshitou_hole = 2;
	public static final short  Action_ID_Build_Sshitou_wait = 0;
	/**
	 * Same declaration order and values as the Sshitou block: die 1, hole 2, wait 0. The trailing
	 * 0 in Bshitou0 is part of the name and plays no role in the stored values.
	 */
	public static final short  Action_ID_Build_Bshitou0_die = 1;
	public static final short  Action_ID_Build_Bshitou0_hole = 2;
	public static final short  Action_ID_Build_Bshitou0_wait = 0;
	/**
	 * The san, shitou, shibei and shueitan groups return to the hole, die, wait declaration order,
	 * with values 2, 1, 0 as before.
	 */
	public static final short Action_ID_Build_san_hole = 2;
	public static final short Action_ID_Build_san_die = 1;
	public static final short Action_ID_Build_san_wait = 0;
	public static final short Action_ID_Build_shitou_hole = 2;
	public static final short Action_ID_Build_shitou_die = 1;
	public static final short Action_ID_Build_shitou_wait = 0;
	public static final short Action_ID_Build_shibei_hole = 2;
	public static final short Action_ID_Build_shibei_die = 1;
	public static final short Action_ID_Build_shibei_wait = 0;
	public static final short Action_ID_Build_shueitan_hole = 2;
	public static final short Action_ID_Build_shueitan_die = 1;
	public static final short Action_ID_Build_shueitan_wait = 0;
	/**
	 * The guancai, haigu and shamokulou groups keep the same 2, 1, 0 values. Some lines here carry
	 * an extra space after short; spacing has no effect on the constant.
	 */
	public static final short Action_ID_Build_guancai_hole = 2;
	public static final short  Action_ID_Build_guancai_die = 1;
	public static final short Action_ID_Build_guancai_wait = 0;
	public static final short Action_ID_Build_haigu_hole = 2;
	public static final short  Action_ID_Build_haigu_die = 1;
	public static final short Action_ID_Build_haigu_wait = 0;
	public static final short  Action_ID_Build_shamokulou_hole = 2;
	public static final short  Action_ID_Build_shamokulou_die = 1;
	public static final short Action_ID_Build_shamokulou_wait = 0;
	/**
	 * The tree and xianrenzhang Build groups close the run of three-state groups, again with hole
	 * 2, die 1 and wait 0.
	 */
	public static final short  Action_ID_Build_tree_hole = 2;
	public static final short  Action_ID_Build_tree_die = 1;
	public static final short Action_ID_Build_tree_wait = 0;
	public static final short  Action_ID_Build_xianrenzhang_hole = 2;
	public static final short  Action_ID_Build_xianrenzhang_die = 1;
	public static final short Action_ID_Build_xianrenzhang_wait = 0;
	/**
	 * This group has a different layout from the Build groups above: wait 0, hurt 1, die 2. Here
	 * die takes 2, not 1, and 1 is hurt. Code that treats entrance like the other Build groups
	 * would get hurt when it asks for die. For example, reading 1 as die here would be wrong.
	 */
	public static final short Action_ID_Build_entrance_die = 2;
	public static final short Action_ID_Build_entrance_hurt = 1;
	public static final short Action_ID_Build_entrance_wait = 0;
	/**
	 * Five wait identifiers numbered 1 to 5 in their names map to 0 to 4, so wait N holds N minus
	 * 1. For example, wait3 holds 2. A caller stepping through them can use a 0-based index
	 * directly.
	 */
	public static final short Action_ID_Build_jingzhi_wait1 = 0;
	public static final short Action_ID_Build_jingzhi_wait2 = 1;
	public static final short Action_ID_Build_jingzhi_wait3 = 2;
	public static final short Action_ID_Build_jingzhi_wait4 = 3;
	public static final short Action_ID_Build_jingzhi_wait5 = 4;
	/**
	 * Uses a lowercase build prefix unlike the Build groups above, while keeping the same values:
	 * wait 0, die 1, hole 2. This block declares wait first. Searches for Action_ID_Build_ will
	 * not find it.
	 */
	public static final short Action_ID_build_mubei_wait = 0;
	public static final short Action_ID_build_mubei_die = 1;
	public static final short Action_ID_build_mubei_hole = 2;
	/**
	 * Sixteen identifiers, where the name suffix N maps to N minus 1, giving 0 to 15. For example,
	 * bullet5_16 holds 15. The 5 in bullet5 is part of the group name and not part of the value.
	 */
	public static final short Action_ID_bullet5_1 = 0;
	public static final short Action_ID_bullet5_2 = 1;
	public static final short Action_ID_bullet5_3 = 2;
	public static final short Action_ID_bullet5_4 = 3;
	public static final short Action_ID_bullet5_5 = 4;
	public static final short Action_ID_bullet5_6 = 5;
	public static final short Action_ID_bullet5_7 = 6;
	public static final short Action_ID_bullet5_8 = 7;
	public static final short Action_ID_bullet5_9 = 8;
	public static final short Action_ID_bullet5_10 = 9;
	public static final short Action_ID_bullet5_11 = 10;
	public static final short Action_ID_bullet5_12 = 11;
	public static final short Action_ID_bullet5_13 = 12;
	public static final short Action_ID_bullet5_14 = 13;
	public static final short Action_ID_bullet5_15 = 14;
	public static final short Action_ID_bullet5_16 = 15;
	/**
	 * Each T_ tower group below shares one layout of up to 39 values. stand1 to stand16 take 0 to
	 * 15, attack1 to attack16 take 16 to 31, then come_out 32, level_up 33, sale 34, and four icon
	 * entries 35 to 38. So for an index i from 0 to 15, the stand value is i and the attack value
	 * is i plus 16. For example, i equal to 4 gives stand5 at 4 and attack5 at 20.
	 */
	public static final short Action_ID_T_yumi_stand1 = 0;
	public static final short Action_ID_T_yumi_stand2 = 1;
	public static final short Action_ID_T_yumi_stand3 = 2;
	public static final short Action_ID_T_yumi_stand4 = 3;
	public static final short Action_ID_T_yumi_stand5 = 4;
	public static final short Action_ID_T_yumi_stand6 = 5;
	public static final short Action_ID_T_yumi_stand7 = 6;
	public static final short Action_ID_T_yumi_stand8 = 7;
	public static final short Action_ID_T_yumi_stand9 = 8;
	public static final short Action_ID_T_yumi_stand10 = 9;
	public static final short Action_ID_T_yumi_stand11 = 10;
	public static final short Action_ID_T_yumi_stand12 = 11;
	public static final short Action_ID_T_yumi_stand13 = 12;
	public static final short Action_ID_T_yumi_stand14 = 13;
	public static final short Action_ID_T_yumi_stand15 = 14;
	public static final short Action_ID_T_yumi_stand16 = 15;
	/**
	 * The attack run starts at 16, right after stand16 at 15, so attackN holds N plus 15. For
	 * example, attack9 holds 24. Adding an int index to a short constant yields an int in Java, so
	 * storing the result back into a short needs an explicit cast.
	 */
	public static final short Action_ID_T_yumi_attack1 = 16;
	public static final short Action_ID_T_yumi_attack2 = 17;
	public static final short Action_ID_T_yumi_attack3 = 18;
	public static final short Action_ID_T_yumi_attack4 = 19;
	public static final short Action_ID_T_yumi_attack5 = 20;
	public static final short Action_ID_T_yumi_attack6 = 21;
	public static final short Action_ID_T_yumi_attack7 = 22;
	public static final short Action_ID_T_yumi_attack8 = 23;
	public static final short Action_ID_T_yumi_attack9 = 24;
	public static final short Action_ID_T_yumi_attack10 = 25;
	public static final short Action_ID_T_yumi_attack11 = 26;
	public static final short Action_ID_T_yumi_attack12 = 27;
	public static final short Action_ID_T_yumi_attack13 = 28;
	public static final short Action_ID_T_yumi_attack14 = 29;
	public static final short Action_ID_T_yumi_attack15 = 30;
	public static final short Action_ID_T_yumi_attack16 = 31;
	/**
	 * After the 32 stand and attack values come three single entries: come_out 32, level_up 33 and
	 * sale 34. These three sit at the same numbers in every T_ group that has them.
	 */
	public static final short Action_ID_T_yumi_come_out = 32;
	public static final short Action_ID_T_yumi_level_up = 33;
	public static final short Action_ID_T_yumi_sale = 34;
	/**
	 * The four values 35 to 38 close the group. The names use icom for the first three and icon
	 * for the fourth, so code that refers to them by name must use each exact spelling. Their
	 * values still run on without a gap.
	 */
	public static final short Action_ID_T_yumi_icom1 = 35;
	public static final short Action_ID_T_yumi_icom2 = 36;
	public static final short Action_ID_T_yumi_icom3 = 37;
	public static final short Action_ID_T_yumi_icon4 = 38;
	/**
	 * Same 39-value layout as the yumi group: stand 0 to 15, attack 16 to 31, come_out 32,
	 * level_up 33, sale 34, icom1 to icom4 at 35 to 38. Every value matches its yumi counterpart,
	 * so swapping group constants for the same slot gives the same number.
	 */
	public static final short Action_ID_T_xiangjiao_stand1 = 0;
	public static final short Action_ID_T_xiangjiao_stand2 = 1;
	public static final short Action_ID_T_xiangjiao_stand3 = 2;
	public static final short Action_ID_T_xiangjiao_stand4 = 3;
	public static final short Action_ID_T_xiangjiao_stand5 = 4;
	public static final short Action_ID_T_xiangjiao_stand6 = 5;
	public static final short Action_ID_T_xiangjiao_stand7 = 6;
	public static final short Action_ID_T_xiangjiao_stand8 = 7;
	public static final short Action_ID_T_xiangjiao_stand9 = 8;
	public static final short Action_ID_T_xiangjiao_stand10 = 9;
	public static final short Action_ID_T_xiangjiao_stand11 = 10;
	public static final short Action_ID_T_xiangjiao_stand12 = 11;
	public static final short Action_ID_T_xiangjiao_stand13 = 12;
	public static final short Action_ID_T_xiangjiao_stand14 = 13;
	public static final short Action_ID_T_xiangjiao_stand15 = 14;
	public static final short Action_ID_T_xiangjiao_stand16 = 15;
	public static final short Action_ID_T_xiangjiao_attack1 = 16;
	public static final short Action_ID_T_xiangjiao_attack2 = 17;
	public static final short Action_ID_T_xiangjiao_attack3 = 18;
	public static final short Action_ID_T_xiangjiao_attack4 = 19;
	public static final short Action_ID_T_xiangjiao_attack5 = 20;
	public static final short Action_ID_T_xiangjiao_attack6 = 21;
	public static final short Action_ID_T_xiangjiao_attack7 = 22;
	public static final short Action_ID_T_xiangjiao_attack8 = 23;
	public static final short Action_ID_T_xiangjiao_attack9 = 24;
	public static final short Action_ID_T_xiangjiao_attack10 = 25;
	public static final short Action_ID_T_xiangjiao_attack11 = 26;
	public static final short Action_ID_T_xiangjiao_attack12 = 27;
	public static final short Action_ID_T_xiangjiao_attack13 = 28;
	public static final short Action_ID_T_xiangjiao_attack14 = 29;
	public static final short Action_ID_T_xiangjiao_attack15 = 30;
	public static final short Action_ID_T_xiangjiao_attack16 = 31;
	public static final short Action_ID_T_xiangjiao_come_out = 32;
	public static final short Action_ID_T_xiangjiao_level_up = 33;
	public static final short Action_ID_T_xiangjiao_sale = 34;
	public static final short Action_ID_T_xiangjiao_icom1 = 35;
	public static final short Action_ID_T_xiangjiao_icom2 = 36;
	public static final short Action_ID_T_xiangjiao_icom3 = 37;
	public static final short Action_ID_T_xiangjiao_icom4 = 38;
	/**
	 * Follows the shared tower layout, with the last four named icon1 to icon4 rather than icom.
	 * Their values 35 to 38 are the same as the icom entries in other groups.
	 */
	public static final short Action_ID_T_xianrenzhang_stand1 = 0;
	public static final short Action_ID_T_xianrenzhang_stand2 = 1;
	public static final short Action_ID_T_xianrenzhang_stand3 = 2;
	public static final short Action_ID_T_xianrenzhang_stand4 = 3;
	public static final short Action_ID_T_xianrenzhang_stand5 = 4;
	public static final short Action_ID_T_xianrenzhang_stand6 = 5;
	public static final short Action_ID_T_xianrenzhang_stand7 = 6;
	public static final short Action_ID_T_xianrenzhang_stand8 = 7;
	public static final short Action_ID_T_xianrenzhang_stand9 = 8;
	public static final short Action_ID_T_xianrenzhang_stand10 = 9;
	public static final short Action_ID_T_xianrenzhang_stand11 = 10;
	public static final short Action_ID_T_xianrenzhang_stand12 = 11;
	public static final short Action_ID_T_xianrenzhang_stand13 = 12;
	public static final short Action_ID_T_xianrenzhang_stand14 = 13;
	public static final short Action_ID_T_xianrenzhang_stand15 = 14;
	public static final short Action_ID_T_xianrenzhang_stand16 = 15;
	public static final short Action_ID_T_xianrenzhang_attack1 = 16;
	public static final short Action_ID_T_xianrenzhang_attack2 = 17;
	public static final short Action_ID_T_xianrenzhang_attack3 = 18;
	public static final short Action_ID_T_xianrenzhang_attack4 = 19;
	public static final short Action_ID_T_xianrenzhang_attack5 = 20;
	public static final short Action_ID_T_xianrenzhang_attack6 = 21;
	public static final short Action_ID_T_xianrenzhang_attack7 = 22;
	public static final short Action_ID_T_xianrenzhang_attack8 = 23;
	public static final short Action_ID_T_xianrenzhang_attack9 = 24;
	public static final short Action_ID_T_xianrenzhang_attack10 = 25;
	public static final short Action_ID_T_xianrenzhang_attack11 = 26;
	public static final short Action_ID_T_xianrenzhang_attack12 = 27;
	public static final short Action_ID_T_xianrenzhang_attack13 = 28;
	public static final short Action_ID_T_xianrenzhang_attack14 = 29;
	public static final short Action_ID_T_xianrenzhang_attack15 = 30;
	public static final short Action_ID_T_xianrenzhang_attack16 = 31;
	public static final short Action_ID_T_xianrenzhang_come_out = 32;
	public static final short Action_ID_T_xianrenzhang_level_up = 33;
	public static final short Action_ID_T_xianrenzhang_sale = 34;
	public static final short Action_ID_T_xianrenzhang_icon1 = 35;
	public static final short Action_ID_T_xianrenzhang_icon2 = 36;
	public static final short Action_ID_T_xianrenzhang_icon3 = 37;
	public static final short Action_ID_T_xianrenzhang_icon4 = 38;
	/**
	 * Another group with the full 39-value tower layout. The last four are named icom1 to icom4
	 * and hold 35 to 38.
	 */
	public static final short Action_ID_T_shengdanshu_stand1 = 0;
	public static final short Action_ID_T_shengdanshu_stand2 = 1;
	public static final short Action_ID_T_shengdanshu_stand3 = 2;
	public static final short Action_ID_T_shengdanshu_stand4 = 3;
	public static final short Action_ID_T_shengdanshu_stand5 = 4;
	public static final short Action_ID_T_shengdanshu_stand6 = 5;
	public static final short Action_ID_T_shengdanshu_stand7 = 6;
	public static final short Action_ID_T_shengdanshu_stand8 = 7;
	public static final short Action_ID_T_shengdanshu_stand9 = 8;
	public static final short Action_ID_T_shengdanshu_stand10 = 9;
	public static final short Action_ID_T_shengdanshu_stand11 = 10;
	public static final short Action_ID_T_shengdanshu_stand12 = 11;
	public static final short Action_ID_T_shengdanshu_stand13 = 12;
	public static final short Action_ID_T_shengdanshu_stand14 = 13;
	public static final short Action_ID_T_shengdanshu_stand15 = 14;
	public static final short Action_ID_T_shengdanshu_stand16 = 15;
	public static final short Action_ID_T_shengdanshu_attack1 = 16;
	public static final short Action_ID_T_shengdanshu_attack2 = 17;
	public static final short Action_ID_T_shengdanshu_attack3 = 18;
	public static final short Action_ID_T_shengdanshu_attack4 = 19;
	public static final short Action_ID_T_shengdanshu_attack5 = 20;
	public static final short Action_ID_T_shengdanshu_attack6 = 21;
	public static final short Action_ID_T_shengdanshu_attack7 = 22;
	public static final short Action_ID_T_shengdanshu_attack8 = 23;
	public static final short Action_ID_T_shengdanshu_attack9 = 24;
	public static final short Action_ID_T_shengdanshu_attack10 = 25;
	public static final short Action_ID_T_shengdanshu_attack11 = 26;
	public static final short Action_ID_T_shengdanshu_attack12 = 27;
	public static final short Action_ID_T_shengdanshu_attack13 = 28;
	public static final short Action_ID_T_shengdanshu_attack14 = 29;
	public static final short Action_ID_T_shengdanshu_attack15 = 30;
	public static final short Action_ID_T_shengdanshu_attack16 = 31;
	public static final short Action_ID_T_shengdanshu_come_out = 32;
	public static final short Action_ID_T_shengdanshu_level_up = 33;
	public static final short Action_ID_T_shengdanshu_sale = 34;
	public static final short Action_ID_T_shengdanshu_icom1 = 35;
	public static final short Action_ID_T_shengdanshu_icom2 = 36;
	public static final short Action_ID_T_shengdanshu_icom3 = 37;
	public static final short Action_ID_T_shengdanshu_icom4 = 38;
	/**
	 * Full tower layout again: stand 0 to 15, attack 16 to 31, then 32, 33, 34, and icom1 to icom4
	 * at 35 to 38. For example, attack16 here holds 31, the last attack value.
	 */
	public static final short Action_ID_T_tudou_stand1 = 0;
	public static final short Action_ID_T_tudou_stand2 = 1;
	public static final short Action_ID_T_tudou_stand3 = 2;
	public static final short Action_ID_T_tudou_stand4 = 3;
	public static final short Action_ID_T_tudou_stand5 = 4;
	public static final short Action_ID_T_tudou_stand6 = 5;
	public static final short Action_ID_T_tudou_stand7 = 6;
	public static final short Action_ID_T_tudou_stand8 = 7;
	public static final short Action_ID_T_tudou_stand9 = 8;
	public static final short Action_ID_T_tudou_stand10 = 9;
	public static final short Action_ID_T_tudou_stand11 = 10;
	public static final short Action_ID_T_tudou_stand12 = 11;
	public static final short Action_ID_T_tudou_stand13 = 12;
	public static final short Action_ID_T_tudou_stand14 = 13;
	public static final short Action_ID_T_tudou_stand15 = 14;
	public static final short Action_ID_T_tudou_stand16 = 15;
	public static final short Action_ID_T_tudou_attack1 = 16;
	public static final short Action_ID_T_tudou_attack2 = 17;
	public static final short Action_ID_T_tudou_attack3 = 18;
	public static final short Action_ID_T_tudou_attack4 = 19;
	public static final short Action_ID_T_tudou_attack5 = 20;
	public static final short Action_ID_T_tudou_attack6 = 21;
	public static final short Action_ID_T_tudou_attack7 = 22;
	public static final short Action_ID_T_tudou_attack8 = 23;
	public static final short Action_ID_T_tudou_attack9 = 24;
	public static final short Action_ID_T_tudou_attack10 = 25;
	public static final short Action_ID_T_tudou_attack11 = 26;
	public static final short Action_ID_T_tudou_attack12 = 27;
	public static final short Action_ID_T_tudou_attack13 = 28;
	public static final short Action_ID_T_tudou_attack14 = 29;
	public static final short Action_ID_T_tudou_attack15 = 30;
	public static final short Action_ID_T_tudou_attack16 = 31;
	public static final short Action_ID_T_tudou_come_out = 32;
	public static final short Action_ID_T_tudou_level_up = 33;
	public static final short Action_ID_T_tudou_sale = 34;
	public static final short Action_ID_T_tudou_icom1 = 35;
	public static final short Action_ID_T_tudou_icom2 = 36;
	public static final short Action_ID_T_tudou_icom3 = 37;
	public static final short Action_ID_T_tudou_icom4 = 38;
	/**
	 * Same full layout as the groups above, ending with icom4 at 38.
	 */
	public static final short Action_ID_T_xiangrikuei_stand1 = 0;
	public static final short Action_ID_T_xiangrikuei_stand2 = 1;
	public static final short Action_ID_T_xiangrikuei_stand3 = 2;
	public static final short Action_ID_T_xiangrikuei_stand4 = 3;
	public static final short Action_ID_T_xiangrikuei_stand5 = 4;
	public static final short Action_ID_T_xiangrikuei_stand6 = 5;
	public static final short Action_ID_T_xiangrikuei_stand7 = 6;
	public static final short Action_ID_T_xiangrikuei_stand8 = 7;
	public static final short Action_ID_T_xiangrikuei_stand9 = 8;
	public static final short Action_ID_T_xiangrikuei_stand10 = 9;
	public static final short Action_ID_T_xiangrikuei_stand11 = 10;
	public static final short Action_ID_T_xiangrikuei_stand12 = 11;
	public static final short Action_ID_T_xiangrikuei_stand13 = 12;
	public static final short Action_ID_T_xiangrikuei_stand14 = 13;
	public static final short Action_ID_T_xiangrikuei_stand15 = 14;
	public static final short Action_ID_T_xiangrikuei_stand16 = 15;
	public static final short Action_ID_T_xiangrikuei_attack1 = 16;
	public static final short Action_ID_T_xiangrikuei_attack2 = 17;
	public static final short Action_ID_T_xiangrikuei_attack3 = 18;
	public static final short Action_ID_T_xiangrikuei_attack4 = 19;
	public static final short Action_ID_T_xiangrikuei_attack5 = 20;
	public static final short Action_ID_T_xiangrikuei_attack6 = 21;
	public static final short Action_ID_T_xiangrikuei_attack7 = 22;
	public static final short Action_ID_T_xiangrikuei_attack8 = 23;
	public static final short Action_ID_T_xiangrikuei_attack9 = 24;
	public static final short Action_ID_T_xiangrikuei_attack10 = 25;
	public static final short Action_ID_T_xiangrikuei_attack11 = 26;
	public static final short Action_ID_T_xiangrikuei_attack12 = 27;
	public static final short Action_ID_T_xiangrikuei_attack13 = 28;
	public static final short Action_ID_T_xiangrikuei_attack14 = 29;
	public static final short Action_ID_T_xiangrikuei_attack15 = 30;
	public static final short Action_ID_T_xiangrikuei_attack16 = 31;
	public static final short Action_ID_T_xiangrikuei_come_out = 32;
	public static final short Action_ID_T_xiangrikuei_level_up = 33;
	public static final short Action_ID_T_xiangrikuei_sale = 34;
	public static final short Action_ID_T_xiangrikuei_icom1 = 35;
	public static final short Action_ID_T_xiangrikuei_icom2 = 36;
	public static final short Action_ID_T_xiangrikuei_icom3 = 37;
	public static final short Action_ID_T_xiangrikuei_icom4 = 38;
	/**
	 * The M-prefixed yumi group reuses the same numbers as the plain yumi group. The M in the name
	 * does not offset any value, so the group is only known from the constant's name.
	 */
	public static final short Action_ID_T_Myumi_stand1 = 0;
	public static final short Action_ID_T_Myumi_stand2 = 1;
	public static final short Action_ID_T_Myumi_stand3 = 2;
	public static final short Action_ID_T_Myumi_stand4 = 3;
	public static final short Action_ID_T_Myumi_stand5 = 4;
	public static final short Action_ID_T_Myumi_stand6 = 5;
	public static final short Action_ID_T_Myumi_stand7 = 6;
	public static final short Action_ID_T_Myumi_stand8 = 7;
	public static final short Action_ID_T_Myumi_stand9 = 8;
	public static final short Action_ID_T_Myumi_stand10 = 9;
	public static final short Action_ID_T_Myumi_stand11 = 10;
	public static final short Action_ID_T_Myumi_stand12 = 11;
	public static final short Action_ID_T_Myumi_stand13 = 12;
	public static final short Action_ID_T_Myumi_stand14 = 13;
	public static final short Action_ID_T_Myumi_stand15 = 14;
	public static final short Action_ID_T_Myumi_stand16 = 15;
	public static final short Action_ID_T_Myumi_attack1 = 16;
	public static final short Action_ID_T_Myumi_attack2 = 17;
	public static final short Action_ID_T_Myumi_attack3 = 18;
	public static final short Action_ID_T_Myumi_attack4 = 19;
	public static final short Action_ID_T_Myumi_attack5 = 20;
	public static final short Action_ID_T_Myumi_attack6 = 21;
	public static final short Action_ID_T_Myumi_attack7 = 22;
	public static final short Action_ID_T_Myumi_attack8 = 23;
	public static final short Action_ID_T_Myumi_attack9 = 24;
	public static final short Action_ID_T_Myumi_attack10 = 25;
	public static final short Action_ID_T_Myumi_attack11 = 26;
	public static final short Action_ID_T_Myumi_attack12 = 27;
	public static final short Action_ID_T_Myumi_attack13 = 28;
	public static final short Action_ID_T_Myumi_attack14 = 29;
	public static final short Action_ID_T_Myumi_attack15 = 30;
	public static final short Action_ID_T_Myumi_attack16 = 31;
	public static final short Action_ID_T_Myumi_come_out = 32;
	public static final short Action_ID_T_Myumi_level_up = 33;
	public static final short Action_ID_T_Myumi_sale = 34;
	public static final short Action_ID_T_Myumi_icom1 = 35;
	public static final short Action_ID_T_Myumi_icom2 = 36;
	public static final short Action_ID_T_Myumi_icom3 = 37;
	public static final short Action_ID_T_Myumi_icom4 = 38;
	/**
	 * The nangua groups use wait_ with an underscore and attack_ in place of stand and attack.
	 * They keep the numbers of the shared layout: wait_N holds N minus 1, 0 to 15. For example,
	 * wait_16 holds 15.
	 */
	public static final short Action_ID_T_nangua_wait_1 = 0;
	public static final short Action_ID_T_nangua_wait_2 = 1;
	public static final short Action_ID_T_nangua_wait_3 = 2;
	public static final short Action_ID_T_nangua_wait_4 = 3;
	public static final short Action_ID_T_nangua_wait_5 = 4;
	public static final short Action_ID_T_nangua_wait_6 = 5;
	public static final short Action_ID_T_nangua_wait_7 = 6;
	public static final short Action_ID_T_nangua_wait_8 = 7;
	public static final short Action_ID_T_nangua_wait_9 = 8;
	public static final short Action_ID_T_nangua_wait_10 = 9;
	public static final short Action_ID_T_nangua_wait_11 = 10;
	public static final short Action_ID_T_nangua_wait_12 = 11;
	public static final short Action_ID_T_nangua_wait_13 = 12;
	public static final short Action_ID_T_nangua_wait_14 = 13;
	public static final short Action_ID_T_nangua_wait_15 = 14;
	public static final short Action_ID_T_nangua_wait_16 = 15;
	/**
	 * attack_N holds N plus 15, 16 to 31, matching the attack values of the stand-based groups.
	 * Code that builds names from parts must include the underscore for this group.
	 */
	public static final short Action_ID_T_nangua_attack_1 = 16;
	public static final short Action_ID_T_nangua_attack_2 = 17;
	public static final short Action_ID_T_nangua_attack_3 = 18;
	public static final short Action_ID_T_nangua_attack_4 = 19;
	public static final short Action_ID_T_nangua_attack_5 = 20;
	public static final short Action_ID_T_nangua_attack_6 = 21;
	public static final short Action_ID_T_nangua_attack_7 = 22;
	public static final short Action_ID_T_nangua_attack_8 = 23;
	public static final short Action_ID_T_nangua_attack_9 = 24;
	public static final short Action_ID_T_nangua_attack_10 = 25;
	public static final short Action_ID_T_nangua_attack_11 = 26;
	public static final short Action_ID_T_nangua_attack_12 = 27;
	public static final short Action_ID_T_nangua_attack_13 = 28;
	public static final short Action_ID_T_nangua_attack_14 = 29;
	public static final short Action_ID_T_nangua_attack_15 = 30;
	public static final short Action_ID_T_nangua_attack_16 = 31;
	/**
	 * come_out, level_up and sale keep the shared values 32, 33 and 34. After them, icom1 to icom4
	 * take 35 to 38 as in the yumi group.
	 */
	public static final short Action_ID_T_nangua_come_out = 32;
	public static final short Action_ID_T_nangua_level_up = 33;
	public static final short Action_ID_T_nangua_sale = 34;
	public static final short Action_ID_T_nangua_icom1 = 35;
	public static final short Action_ID_T_nangua_icom2 = 36;
	public static final short Action_ID_T_nangua_icom3 = 37;
	public static final short Action_ID_T_nangua_icom4 = 38;
	/**
	 * M-prefixed tudou group with the full shared layout, identical in every value to the plain
	 * tudou group.
	 */
	public static final short Action_ID_T_Mtudou_stand1 = 0;
	public static final short Action_ID_T_Mtudou_stand2 = 1;
	public static final short Action_ID_T_Mtudou_stand3 = 2;
	public static final short Action_ID_T_Mtudou_stand4 = 3;
	public static final short Action_ID_T_Mtudou_stand5 = 4;
	public static final short Action_ID_T_Mtudou_stand6 = 5;
	public static final short Action_ID_T_Mtudou_stand7 = 6;
	public static final short Action_ID_T_Mtudou_stand8 = 7;
	public static final short Action_ID_T_Mtudou_stand9 = 8;
	public static final short Action_ID_T_Mtudou_stand10 = 9;
	public static final short Action_ID_T_Mtudou_stand11 = 10;
	public static final short Action_ID_T_Mtudou_stand12 = 11;
	public static final short Action_ID_T_Mtudou_stand13 = 12;
	public static final short Action_ID_T_Mtudou_stand14 = 13;
	public static final short Action_ID_T_Mtudou_stand15 = 14;
	public static final short Action_ID_T_Mtudou_stand16 = 15;
	public static final short Action_ID_T_Mtudou_attack1 = 16;
	public static final short Action_ID_T_Mtudou_attack2 = 17;
	public static final short Action_ID_T_Mtudou_attack3 = 18;
	public static final short Action_ID_T_Mtudou_attack4 = 19;
	public static final short Action_ID_T_Mtudou_attack5 = 20;
	public static final short Action_ID_T_Mtudou_attack6 = 21;
	public static final short Action_ID_T_Mtudou_attack7 = 22;
	public static final short Action_ID_T_Mtudou_attack8 = 23;
	public static final short Action_ID_T_Mtudou_attack9 = 24;
	public static final short Action_ID_T_Mtudou_attack10 = 25;
	public static final short Action_ID_T_Mtudou_attack11 = 26;
	public static final short Action_ID_T_Mtudou_attack12 = 27;
	public static final short Action_ID_T_Mtudou_attack13 = 28;
	public static final short Action_ID_T_Mtudou_attack14 = 29;
	public static final short Action_ID_T_Mtudou_attack15 = 30;
	public static final short Action_ID_T_Mtudou_attack16 = 31;
	public static final short Action_ID_T_Mtudou_come_out = 32;
	public static final short Action_ID_T_Mtudou_level_up = 33;
	public static final short Action_ID_T_Mtudou_sale = 34;
	public static final short Action_ID_T_Mtudou_icom1 = 35;
	public static final short Action_ID_T_Mtudou_icom2 = 36;
	public static final short Action_ID_T_Mtudou_icom3 = 37;
	public static final short Action_ID_T_Mtudou_icom4 = 38;
	/**
	 * M-prefixed xiangjiao group with the full shared layout, ending at icom4 with 38.
	 */
	public static final short Action_ID_T_Mxiangjiao_stand1 = 0;
	public static final short Action_ID_T_Mxiangjiao_stand2 = 1;
	public static final short Action_ID_T_Mxiangjiao_stand3 = 2;
	public static final short Action_ID_T_Mxiangjiao_stand4 = 3;
	public static final short Action_ID_T_Mxiangjiao_stand5 = 4;
	public static final short Action_ID_T_Mxiangjiao_stand6 = 5;
	public static final short Action_ID_T_Mxiangjiao_stand7 = 6;
	public static final short Action_ID_T_Mxiangjiao_stand8 = 7;
	public static final short Action_ID_T_Mxiangjiao_stand9 = 8;
	public static final short Action_ID_T_Mxiangjiao_stand10 = 9;
	public static final short Action_ID_T_Mxiangjiao_stand11 = 10;
	public static final short Action_ID_T_Mxiangjiao_stand12 = 11;
	public static final short Action_ID_T_Mxiangjiao_stand13 = 12;
	public static final short Action_ID_T_Mxiangjiao_stand14 = 13;
	public static final short Action_ID_T_Mxiangjiao_stand15 = 14;
	public static final short Action_ID_T_Mxiangjiao_stand16 = 15;
	public static final short Action_ID_T_Mxiangjiao_attack1 = 16;
	public static final short Action_ID_T_Mxiangjiao_attack2 = 17;
	public static final short Action_ID_T_Mxiangjiao_attack3 = 18;
	public static final short Action_ID_T_Mxiangjiao_attack4 = 19;
	public static final short Action_ID_T_Mxiangjiao_attack5 = 20;
	public static final short Action_ID_T_Mxiangjiao_attack6 = 21;
	public static final short Action_ID_T_Mxiangjiao_attack7 = 22;
	public static final short Action_ID_T_Mxiangjiao_attack8 = 23;
	public static final short Action_ID_T_Mxiangjiao_attack9 = 24;
	public static final short Action_ID_T_Mxiangjiao_attack10 = 25;
	public static final short Action_ID_T_Mxiangjiao_attack11 = 26;
	public static final short Action_ID_T_Mxiangjiao_attack12 = 27;
	public static final short Action_ID_T_Mxiangjiao_attack13 = 28;
	public static final short Action_ID_T_Mxiangjiao_attack14 = 29;
	public static final short Action_ID_T_Mxiangjiao_attack15 = 30;
	public static final short Action_ID_T_Mxiangjiao_attack16 = 31;
	public static final short Action_ID_T_Mxiangjiao_come_out = 32;
	public static final short Action_ID_T_Mxiangjiao_level_up = 33;
	public static final short Action_ID_T_Mxiangjiao_sale = 34;
	public static final short Action_ID_T_Mxiangjiao_icom1 = 35;
	public static final short Action_ID_T_Mxiangjiao_icom2 = 36;
	public static final short Action_ID_T_Mxiangjiao_icom3 = 37;
	public static final short Action_ID_T_Mxiangjiao_icom4 = 38;
	/**
	 * M-prefixed xianrenzhang group with the shared stand and attack values.
	 */
	public static final short Action_ID_T_Mxianrenzhang_stand1 = 0;
	public static final short Action_ID_T_Mxianrenzhang_stand2 = 1;
	public static final short Action_ID_T_Mxianrenzhang_stand3 = 2;
	public static final short Action_ID_T_Mxianrenzhang_stand4 = 3;
	public static final short Action_ID_T_Mxianrenzhang_stand5 = 4;
	public static final short Action_ID_T_Mxianrenzhang_stand6 = 5;
	public static final short Action_ID_T_Mxianrenzhang_stand7 = 6;
	public static final short Action_ID_T_Mxianrenzhang_stand8 = 7;
	public static final short Action_ID_T_Mxianrenzhang_stand9 = 8;
	public static final short Action_ID_T_Mxianrenzhang_stand10 = 9;
	public static final short Action_ID_T_Mxianrenzhang_stand11 = 10;
	public static final short Action_ID_T_Mxianrenzhang_stand12 = 11;
	public static final short Action_ID_T_Mxianrenzhang_stand13 = 12;
	public static final short Action_ID_T_Mxianrenzhang_stand14 = 13;
	public static final short Action_ID_T_Mxianrenzhang_stand15 = 14;
	public static final short Action_ID_T_Mxianrenzhang_stand16 = 15;
	public static final short Action_ID_T_Mxianrenzhang_attack1 = 16;
	public static final short Action_ID_T_Mxianrenzhang_attack2 = 17;
	public static final short Action_ID_T_Mxianrenzhang_attack3 = 18;
	public static final short Action_ID_T_Mxianrenzhang_attack4 = 19;
	public static final short Action_ID_T_Mxianrenzhang_attack5 = 20;
	public static final short Action_ID_T_Mxianrenzhang_attack6 = 21;
	public static final short Action_ID_T_Mxianrenzhang_attack7 = 22;
	public static final short Action_ID_T_Mxianrenzhang_attack8 = 23;
	public static final short Action_ID_T_Mxianrenzhang_attack9 = 24;
	public static final short Action_ID_T_Mxianrenzhang_attack10 = 25;
	public static final short Action_ID_T_Mxianrenzhang_attack11 = 26;
	public static final short Action_ID_T_Mxianrenzhang_attack12 = 27;
	public static final short Action_ID_T_Mxianrenzhang_attack13 = 28;
	public static final short Action_ID_T_Mxianrenzhang_attack14 = 29;
	public static final short Action_ID_T_Mxianrenzhang_attack15 = 30;
	public static final short Action_ID_T_Mxianrenzhang_attack16 = 31;
	public static final short Action_ID_T_Mxianrenzhang_come_out = 32;
	public static final short Action_ID_T_Mxianrenzhang_level_up = 33;
	public static final short Action_ID_T_Mxianrenzhang_sale = 34;
	/**
	 * The names here are icon1 to icon3 at 35 to 37. This group declares no value 38, so its
	 * highest value is 37. Any code that derives an icon value as 35 plus an offset must keep the
	 * offset from 0 to 2 for this group.
	 */
	public static final short Action_ID_T_Mxianrenzhang_icon1 = 35;
	public static final short Action_ID_T_Mxianrenzhang_icon2 = 36;
	public static final short Action_ID_T_Mxianrenzhang_icon3 = 37;
	/**
	 * Five identifiers valued 0 to 4 in declaration order. The number in each name is not the
	 * stored value: atkframe_110 holds 3 and atkframe_130 holds 4. Code must use these constants
	 * and not the number taken from the name.
	 */
	public static final short Action_ID_Effect_atkframe_50 = 0;
	public static final short Action_ID_Effect_atkframe_60 = 1;
	public static final short Action_ID_Effect_atkframe_85 = 2;
	public static final short Action_ID_Effect_atkframe_110 = 3;
	public static final short Action_ID_Effect_atkframe_130 = 4;
	/**
	 * A one-entry group at 0.
	 */
	public static final short Action_ID_Effect_buff_buff = 0;
	/**
	 * Three entries whose name suffix already matches the value: hurt0 holds 0, hurt1 holds 1 and
	 * hurt2 holds 2.
	 */
	public static final short Action_ID_Effect_hurt_hurt0 = 0;
	public static final short Action_ID_Effect_hurt_hurt1 = 1;
	public static final short Action_ID_Effect_hurt_hurt2 = 2;
	/**
	 * Uses the wait_ and attack_ naming of the nangua groups with the same numbers: wait_1 to
	 * wait_16 take 0 to 15 and attack_1 to attack_16 take 16 to 31.
	 */
	public static final short Action_ID_honghua_wait_1 = 0;
	public static final short Action_ID_honghua_wait_2 = 1;
	public static final short Action_ID_honghua_wait_3 = 2;
	public static final short Action_ID_honghua_wait_4 = 3;
	public static final short Action_ID_honghua_wait_5 = 4;
	public static final short Action_ID_honghua_wait_6 = 5;
	public static final short Action_ID_honghua_wait_7 = 6;
	public static final short Action_ID_honghua_wait_8 = 7;
	public static final short Action_ID_honghua_wait_9 = 8;
	public static final short Action_ID_honghua_wait_10 = 9;
	public static final short Action_ID_honghua_wait_11 = 10;
	public static final short Action_ID_honghua_wait_12 = 11;
	public static final short Action_ID_honghua_wait_13 = 12;
	public static final short Action_ID_honghua_wait_14 = 13;
	public static final short Action_ID_honghua_wait_15 = 14;
	public static final short Action_ID_honghua_wait_16 = 15;
	public static final short Action_ID_honghua_attack_1 = 16;
	public static final short Action_ID_honghua_attack_2 = 17;
	public static final short Action_ID_honghua_attack_3 = 18;
	public static final short Action_ID_honghua_attack_4 = 19;
	public static final short Action_ID_honghua_attack_5 = 20;
	public static final short Action_ID_honghua_attack_6 = 21;
	public static final short Action_ID_honghua_attack_7 = 22;
	public static final short Action_ID_honghua_attack_8 = 23;
	public static final short Action_ID_honghua_attack_9 = 24;
	public static final short Action_ID_honghua_attack_10 = 25;
	public static final short Action_ID_honghua_attack_11 = 26;
	public static final short Action_ID_honghua_attack_12 = 27;
	public static final short Action_ID_honghua_attack_13 = 28;
	public static final short Action_ID_honghua_attack_14 = 29;
	public static final short Action_ID_honghua_attack_15 = 30;
	public static final short Action_ID_honghua_attack_16 = 31;
	/**
	 * This group ends at sale with 34 and declares no icon values, so its range is 0 to 34, 35
	 * values in all.
	 */
	public static final short Action_ID_honghua_come_out = 32;
	public static final short Action_ID_honghua_level_up = 33;
	public static final short Action_ID_honghua_sale = 34;
	/**
	 * A one-entry group at 0. Like every first entry here, its value alone cannot tell it apart
	 * from other groups.
	 */
	public static final short Action_ID_head_icon_1 = 0;
	/**
	 * B-prefixed xianrenzhang group with the shared stand 0 to 15 and attack 16 to 31 values.
	 */
	public static final short Action_ID_T_Bxianrenzhang_stand1 = 0;
	public static final short Action_ID_T_Bxianrenzhang_stand2 = 1;
	public static final short Action_ID_T_Bxianrenzhang_stand3 = 2;
	public static final short Action_ID_T_Bxianrenzhang_stand4 = 3;
	public static final short Action_ID_T_Bxianrenzhang_stand5 = 4;
	public static final short Action_ID_T_Bxianrenzhang_stand6 = 5;
	public static final short Action_ID_T_Bxianrenzhang_stand7 = 6;
	public static final short Action_ID_T_Bxianrenzhang_stand8 = 7;
	public static final short Action_ID_T_Bxianrenzhang_stand9 = 8;
	public static final short Action_ID_T_Bxianrenzhang_stand10 = 9;
	public static final short Action_ID_T_Bxianrenzhang_stand11 = 10;
	public static final short Action_ID_T_Bxianrenzhang_stand12 = 11;
	public static final short Action_ID_T_Bxianrenzhang_stand13 = 12;
	public static final short Action_ID_T_Bxianrenzhang_stand14 = 13;
	public static final short Action_ID_T_Bxianrenzhang_stand15 = 14;
	public static final short Action_ID_T_Bxianrenzhang_stand16 = 15;
	public static final short Action_ID_T_Bxianrenzhang_attack1 = 16;
	public static final short Action_ID_T_Bxianrenzhang_attack2 = 17;
	public static final short Action_ID_T_Bxianrenzhang_attack3 = 18;
	public static final short Action_ID_T_Bxianrenzhang_attack4 = 19;
	public static final short Action_ID_T_Bxianrenzhang_attack5 = 20;
	public static final short Action_ID_T_Bxianrenzhang_attack6 = 21;
	public static final short Action_ID_T_Bxianrenzhang_attack7 = 22;
	public static final short Action_ID_T_Bxianrenzhang_attack8 = 23;
	public static final short Action_ID_T_Bxianrenzhang_attack9 = 24;
	public static final short Action_ID_T_Bxianrenzhang_attack10 = 25;
	public static final short Action_ID_T_Bxianrenzhang_attack11 = 26;
	public static final short Action_ID_T_Bxianrenzhang_attack12 = 27;
	public static final short Action_ID_T_Bxianrenzhang_attack13 = 28;
	public static final short Action_ID_T_Bxianrenzhang_attack14 = 29;
	public static final short Action_ID_T_Bxianrenzhang_attack15 = 30;
	public static final short Action_ID_T_Bxianrenzhang_attack16 = 31;
	public static final short Action_ID_T_Bxianrenzhang_come_out = 32;
	public static final short Action_ID_T_Bxianrenzhang_level_up = 33;
	public static final short Action_ID_T_Bxianrenzhang_sale = 34;
	/**
	 * The closing four entries mix spellings: icon1 to icon3 at 35 to 37 and icom4 at 38. The
	 * values run on without a gap despite the change of name.
	 */
	public static final short Action_ID_T_Bxianrenzhang_icon1 = 35;
	public static final short Action_ID_T_Bxianrenzhang_icon2 = 36;
	public static final short Action_ID_T_Bxianrenzhang_icon3 = 37;
	public static final short Action_ID_T_Bxianrenzhang_icom4 = 38;
	/**
	 * B-prefixed xiangjiao group with the full layout, ending with icom1 to icom4 at 35 to 38.
	 */
	public static final short Action_ID_T_Bxiangjiao_stand1 = 0;
	public static final short Action_ID_T_Bxiangjiao_stand2 = 1;
	public static final short Action_ID_T_Bxiangjiao_stand3 = 2;
	public static final short Action_ID_T_Bxiangjiao_stand4 = 3;
	public static final short Action_ID_T_Bxiangjiao_stand5 = 4;
	public static final short Action_ID_T_Bxiangjiao_stand6 = 5;
	public static final short Action_ID_T_Bxiangjiao_stand7 = 6;
	public static final short Action_ID_T_Bxiangjiao_stand8 = 7;
	public static final short Action_ID_T_Bxiangjiao_stand9 = 8;
	public static final short Action_ID_T_Bxiangjiao_stand10 = 9;
	public static final short Action_ID_T_Bxiangjiao_stand11 = 10;
	public static final short Action_ID_T_Bxiangjiao_stand12 = 11;
	public static final short Action_ID_T_Bxiangjiao_stand13 = 12;
	public static final short Action_ID_T_Bxiangjiao_stand14 = 13;
	public static final short Action_ID_T_Bxiangjiao_stand15 = 14;
	public static final short Action_ID_T_Bxiangjiao_stand16 = 15;
	public static final short Action_ID_T_Bxiangjiao_attack1 = 16;
	public static final short Action_ID_T_Bxiangjiao_attack2 = 17;
	public static final short Action_ID_T_Bxiangjiao_attack3 = 18;
	public static final short Action_ID_T_Bxiangjiao_attack4 = 19;
	public static final short Action_ID_T_Bxiangjiao_attack5 = 20;
	public static final short Action_ID_T_Bxiangjiao_attack6 = 21;
	public static final short Action_ID_T_Bxiangjiao_attack7 = 22;
	public static final short Action_ID_T_Bxiangjiao_attack8 = 23;
	public static final short Action_ID_T_Bxiangjiao_attack9 = 24;
	public static final short Action_ID_T_Bxiangjiao_attack10 = 25;
	public static final short Action_ID_T_Bxiangjiao_attack11 = 26;
	public static final short Action_ID_T_Bxiangjiao_attack12 = 27;
	public static final short Action_ID_T_Bxiangjiao_attack13 = 28;
	public static final short Action_ID_T_Bxiangjiao_attack14 = 29;
	public static final short Action_ID_T_Bxiangjiao_attack15 = 30;
	public static final short Action_ID_T_Bxiangjiao_attack16 = 31;
	public static final short Action_ID_T_Bxiangjiao_come_out = 32;
	public static final short Action_ID_T_Bxiangjiao_level_up = 33;
	public static final short Action_ID_T_Bxiangjiao_sale = 34;
	public static final short Action_ID_T_Bxiangjiao_icom1 = 35;
	public static final short Action_ID_T_Bxiangjiao_icom2 = 36;
	public static final short Action_ID_T_Bxiangjiao_icom3 = 37;
	public static final short Action_ID_T_Bxiangjiao_icom4 = 38;
	/**
	 * B-prefixed tudou group with the full layout. For example, stand8 holds 7 and attack8 holds
	 * 23, always 16 apart.
	 */
	public static final short Action_ID_T_Btudou_stand1 = 0;
	public static final short Action_ID_T_Btudou_stand2 = 1;
	public static final short Action_ID_T_Btudou_stand3 = 2;
	public static final short Action_ID_T_Btudou_stand4 = 3;
	public static final short Action_ID_T_Btudou_stand5 = 4;
	public static final short Action_ID_T_Btudou_stand6 = 5;
	public static final short Action_ID_T_Btudou_stand7 = 6;
	public static final short Action_ID_T_Btudou_stand8 = 7;
	public static final short Action_ID_T_Btudou_stand9 = 8;
	public static final short Action_ID_T_Btudou_stand10 = 9;
	public static final short Action_ID_T_Btudou_stand11 = 10;
	public static final short Action_ID_T_Btudou_stand12 = 11;
	public static final short Action_ID_T_Btudou_stand13 = 12;
	public static final short Action_ID_T_Btudou_stand14 = 13;
	public static final short Action_ID_T_Btudou_stand15 = 14;
	public static final short Action_ID_T_Btudou_stand16 = 15;
	public static final short Action_ID_T_Btudou_attack1 = 16;
	public static final short Action_ID_T_Btudou_attack2 = 17;
	public static final short Action_ID_T_Btudou_attack3 = 18;
	public static final short Action_ID_T_Btudou_attack4 = 19;
	public static final short Action_ID_T_Btudou_attack5 = 20;
	public static final short Action_ID_T_Btudou_attack6 = 21;
	public static final short Action_ID_T_Btudou_attack7 = 22;
	public static final short Action_ID_T_Btudou_attack8 = 23;
	public static final short Action_ID_T_Btudou_attack9 = 24;
	public static final short Action_ID_T_Btudou_attack10 = 25;
	public static final short Action_ID_T_Btudou_attack11 = 26;
	public static final short Action_ID_T_Btudou_attack12 = 27;
	public static final short Action_ID_T_Btudou_attack13 = 28;
	public static final short Action_ID_T_Btudou_attack14 = 29;
	public static final short Action_ID_T_Btudou_attack15 = 30;
	public static final short Action_ID_T_Btudou_attack16 = 31;
	public static final short Action_ID_T_Btudou_come_out = 32;
	public static final short Action_ID_T_Btudou_level_up = 33;
	public static final short Action_ID_T_Btudou_sale = 34;
	public static final short Action_ID_T_Btudou_icom1 = 35;
	public static final short Action_ID_T_Btudou_icom2 = 36;
	public static final short Action_ID_T_Btudou_icom3 = 37;
	public static final short Action_ID_T_Btudou_icom4 = 38;
	/**
	 * B-prefixed yumi group. As in the plain yumi group, the last four names are icom1 to icom3
	 * and icon4, holding 35 to 38.
	 */
	public static final short Action_ID_T_Byumi_stand1 = 0;
	public static final short Action_ID_T_Byumi_stand2 = 1;
	public static final short Action_ID_T_Byumi_stand3 = 2;
	public static final short Action_ID_T_Byumi_stand4 = 3;
	public static final short Action_ID_T_Byumi_stand5 = 4;
	public static final short Action_ID_T_Byumi_stand6 = 5;
	public static final short Action_ID_T_Byumi_stand7 = 6;
	public static final short Action_ID_T_Byumi_stand8 = 7;
	public static final short Action_ID_T_Byumi_stand9 = 8;
	public static final short Action_ID_T_Byumi_stand10 = 9;
	public static final short Action_ID_T_Byumi_stand11 = 10;
	public static final short Action_ID_T_Byumi_stand12 = 11;
	public static final short Action_ID_T_Byumi_stand13 = 12;
	public static final short Action_ID_T_Byumi_stand14 = 13;
	public static final short Action_ID_T_Byumi_stand15 = 14;
	public static final short Action_ID_T_Byumi_stand16 = 15;
	public static final short Action_ID_T_Byumi_attack1 = 16;
	public static final short Action_ID_T_Byumi_attack2 = 17;
	public static final short Action_ID_T_Byumi_attack3 = 18;
	public static final short Action_ID_T_Byumi_attack4 = 19;
	public static final short Action_ID_T_Byumi_attack5 = 20;
	public static final short Action_ID_T_Byumi_attack6 = 21;
	public static final short Action_ID_T_Byumi_attack7 = 22;
	public static final short Action_ID_T_Byumi_attack8 = 23;
	public static final short Action_ID_T_Byumi_attack9 = 24;
	public static final short Action_ID_T_Byumi_attack10 = 25;
	public static final short Action_ID_T_Byumi_attack11 = 26;
	public static final short Action_ID_T_Byumi_attack12 = 27;
	public static final short Action_ID_T_Byumi_attack13 = 28;
	public static final short Action_ID_T_Byumi_attack14 = 29;
	public static final short Action_ID_T_Byumi_attack15 = 30;
	public static final short Action_ID_T_Byumi_attack16 = 31;
	public static final short Action_ID_T_Byumi_come_out = 32;
	public static final short Action_ID_T_Byumi_level_up = 33;
	public static final short Action_ID_T_Byumi_sale = 34;
	public static final short Action_ID_T_Byumi_icom1 = 35;
	public static final short Action_ID_T_Byumi_icom2 = 36;
	public static final short Action_ID_T_Byumi_icom3 = 37;
	public static final short Action_ID_T_Byumi_icon4 = 38;
	/**
	 * B-prefixed nangua group with wait_ and attack_ names and the same numbers as plain nangua.
	 * The last four are named icon1 to icon4, 35 to 38, unlike plain nangua which uses icom.
	 */
	public static final short Action_ID_T_Bnangua_wait_1 = 0;
	public static final short Action_ID_T_Bnangua_wait_2 = 1;
	public static final short Action_ID_T_Bnangua_wait_3 = 2;
	public static final short Action_ID_T_Bnangua_wait_4 = 3;
	public static final short Action_ID_T_Bnangua_wait_5 = 4;
	public static final short Action_ID_T_Bnangua_wait_6 = 5;
	public static final short Action_ID_T_Bnangua_wait_7 = 6;
	public static final short Action_ID_T_Bnangua_wait_8 = 7;
	public static final short Action_ID_T_Bnangua_wait_9 = 8;
	public static final short Action_ID_T_Bnangua_wait_10 = 9;
	public static final short Action_ID_T_Bnangua_wait_11 = 10;
	public static final short Action_ID_T_Bnangua_wait_12 = 11;
	public static final short Action_ID_T_Bnangua_wait_13 = 12;
	public static final short Action_ID_T_Bnangua_wait_14 = 13;
	public static final short Action_ID_T_Bnangua_wait_15 = 14;
	public static final short Action_ID_T_Bnangua_wait_16 = 15;
	public static final short Action_ID_T_Bnangua_attack_1 = 16;
	public static final short Action_ID_T_Bnangua_attack_2 = 17;
	public static final short Action_ID_T_Bnangua_attack_3 = 18;
	public static final short Action_ID_T_Bnangua_attack_4 = 19;
	public static final short Action_ID_T_Bnangua_attack_5 = 20;
	public static final short Action_ID_T_Bnangua_attack_6 = 21;
	public static final short Action_ID_T_Bnangua_attack_7 = 22;
	public static final short Action_ID_T_Bnangua_attack_8 = 23;
	public static final short Action_ID_T_Bnangua_attack_9 = 24;
	public static final short Action_ID_T_Bnangua_attack_10 = 25;
	public static final short Action_ID_T_Bnangua_attack_11 = 26;
	public static final short Action_ID_T_Bnangua_attack_12 = 27;
	public static final short Action_ID_T_Bnangua_attack_13 = 28;
	public static final short Action_ID_T_Bnangua_attack_14 = 29;
	public static final short Action_ID_T_Bnangua_attack_15 = 30;
	public static final short Action_ID_T_Bnangua_attack_16 = 31;
	public static final short Action_ID_T_Bnangua_come_out = 32;
	public static final short Action_ID_T_Bnangua_level_up = 33;
	public static final short Action_ID_T_Bnangua_sale = 34;
	public static final short Action_ID_T_Bnangua_icon1 = 35;
	public static final short Action_ID_T_Bnangua_icon2 = 36;
	public static final short Action_ID_T_Bnangua_icon3 = 37;
	public static final short Action_ID_T_Bnangua_icon4 = 38;
	/**
	 * M-prefixed nangua group with wait_ and attack_ names. Values match plain nangua, ending with
	 * icom1 to icom4 at 35 to 38.
	 */
	public static final short Action_ID_T_Mnangua_wait_1 = 0;
	public static final short Action_ID_T_Mnangua_wait_2 = 1;
	public static final short Action_ID_T_Mnangua_wait_3 = 2;
	public static final short Action_ID_T_Mnangua_wait_4 = 3;
	public static final short Action_ID_T_Mnangua_wait_5 = 4;
	public static final short Action_ID_T_Mnangua_wait_6 = 5;
	public static final short Action_ID_T_Mnangua_wait_7 = 6;
	public static final short Action_ID_T_Mnangua_wait_8 = 7;
	public static final short Action_ID_T_Mnangua_wait_9 = 8;
	public static final short Action_ID_T_Mnangua_wait_10 = 9;
	public static final short Action_ID_T_Mnangua_wait_11 = 10;
	public static final short Action_ID_T_Mnangua_wait_12 = 11;
	public static final short Action_ID_T_Mnangua_wait_13 = 12;
	public static final short Action_ID_T_Mnangua_wait_14 = 13;
	public static final short Action_ID_T_Mnangua_wait_15 = 14;
	public static final short Action_ID_T_Mnangua_wait_16 = 15;
	public static final short Action_ID_T_Mnangua_attack_1 = 16;
	public static final short Action_ID_T_Mnangua_attack_2 = 17;
	public static final short Action_ID_T_Mnangua_attack_3 = 18;
	public static final short Action_ID_T_Mnangua_attack_4 = 19;
	public static final short Action_ID_T_Mnangua_attack_5 = 20;
	public static final short Action_ID_T_Mnangua_attack_6 = 21;
	public static final short Action_ID_T_Mnangua_attack_7 = 22;
	public static final short Action_ID_T_Mnangua_attack_8 = 23;
	public static final short Action_ID_T_Mnangua_attack_9 = 24;
	public static final short Action_ID_T_Mnangua_attack_10 = 25;
	public static final short Action_ID_T_Mnangua_attack_11 = 26;
	public static final short Action_ID_T_Mnangua_attack_12 = 27;
	public static final short Action_ID_T_Mnangua_attack_13 = 28;
	public static final short Action_ID_T_Mnangua_attack_14 = 29;
	public static final short Action_ID_T_Mnangua_attack_15 = 30;
	public static final short Action_ID_T_Mnangua_attack_16 = 31;
	public static final short Action_ID_T_Mnangua_come_out = 32;
	public static final short Action_ID_T_Mnangua_level_up = 33;
	public static final short Action_ID_T_Mnangua_sale = 34;
	public static final short Action_ID_T_Mnangua_icom1 = 35;
	public static final short Action_ID_T_Mnangua_icom2 = 36;
	public static final short Action_ID_T_Mnangua_icom3 = 37;
	public static final short Action_ID_T_Mnangua_icom4 = 38;
	/**
	 * Each Bullet group below holds bullet_1 to bullet_16 at 0 to 15, plus one entry with suffix
	 * _17 and no bullet_ infix at 16. So bullet_N holds N minus 1 and the _17 entry holds 16. For
	 * example, bullet_10 holds 9.
	 */
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_1 = 0;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_2 = 1;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_3 = 2;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_4 = 3;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_5 = 4;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_6 = 5;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_7 = 6;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_8 = 7;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_9 = 8;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_10 = 9;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_11 = 10;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_12 = 11;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_13 = 12;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_14 = 13;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_15 = 14;
	public static final short Action_ID_Bullet_Bxianrenzhang_bullet_16 = 15;
	/**
	 * The seventeenth value of this group, 16, directly after bullet_16 at 15. Its name leaves out
	 * the bullet_ part, so a search for bullet_17 will not find it.
	 */
	public static final short Action_ID_Bullet_Bxianrenzhang_17 = 16;
	/**
	 * Same 17-value layout as the group above: bullet_1 to bullet_16 at 0 to 15 and _17 at 16.
	 */
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_1 = 0;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_2 = 1;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_3 = 2;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_4 = 3;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_5 = 4;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_6 = 5;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_7 = 6;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_8 = 7;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_9 = 8;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_10 = 9;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_11 = 10;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_12 = 11;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_13 = 12;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_14 = 13;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_15 = 14;
	public static final short Action_ID_Bullet_Mxianrenzhang_bullet_16 = 15;
	public static final short Action_ID_Bullet_Mxianrenzhang_17 = 16;
	/**
	 * Same 17-value layout, with every value matching the Bxianrenzhang bullet group.
	 */
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_1 = 0;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_2 = 1;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_3 = 2;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_4 = 3;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_5 = 4;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_6 = 5;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_7 = 6;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_8 = 7;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_9 = 8;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_10 = 9;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_11 = 10;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_12 = 11;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_13 = 12;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_14 = 13;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_15 = 14;
	public static final short Action_ID_Bullet_Bxiangjiao_bullet_16 = 15;
	public static final short Action_ID_Bullet_Bxiangjiao_17 = 16;
	/**
	 * Same 17-value layout, ending with Mxiangjiao_17 at 16.
	 */
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_1 = 0;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_2 = 1;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_3 = 2;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_4 = 3;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_5 = 4;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_6 = 5;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_7 = 6;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_8 = 7;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_9 = 8;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_10 = 9;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_11 = 10;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_12 = 11;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_13 = 12;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_14 = 13;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_15 = 14;
	public static final short Action_ID_Bullet_Mxiangjiao_bullet_16 = 15;
	public static final short Action_ID_Bullet_Mxiangjiao_17 = 16;
	/**
	 * Same 17-value layout for the unprefixed xianrenzhang bullets.
	 */
	public static final short Action_ID_Bullet_xianrenzhang_bullet_1 = 0;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_2 = 1;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_3 = 2;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_4 = 3;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_5 = 4;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_6 = 5;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_7 = 6;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_8 = 7;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_9 = 8;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_10 = 9;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_11 = 10;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_12 = 11;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_13 = 12;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_14 = 13;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_15 = 14;
	public static final short Action_ID_Bullet_xianrenzhang_bullet_16 = 15;
	public static final short Action_ID_Bullet_xianrenzhang_17 = 16;
	/**
	 * Same 17-value layout for the B-prefixed nangua bullets.
	 */
	public static final short Action_ID_Bullet_Bnangua_bullet_1 = 0;
	public static final short Action_ID_Bullet_Bnangua_bullet_2 = 1;
	public static final short Action_ID_Bullet_Bnangua_bullet_3 = 2;
	public static final short Action_ID_Bullet_Bnangua_bullet_4 = 3;
	public static final short Action_ID_Bullet_Bnangua_bullet_5 = 4;
	public static final short Action_ID_Bullet_Bnangua_bullet_6 = 5;
	public static final short Action_ID_Bullet_Bnangua_bullet_7 = 6;
	public static final short Action_ID_Bullet_Bnangua_bullet_8 = 7;
	public static final short Action_ID_Bullet_Bnangua_bullet_9 = 8;
	public static final short Action_ID_Bullet_Bnangua_bullet_10 = 9;
	public static final short Action_ID_Bullet_Bnangua_bullet_11 = 10;
	public static final short Action_ID_Bullet_Bnangua_bullet_12 = 11;
	public static final short Action_ID_Bullet_Bnangua_bullet_13 = 12;
	public static final short Action_ID_Bullet_Bnangua_bullet_14 = 13;
	public static final short Action_ID_Bullet_Bnangua_bullet_15 = 14;
	public static final short Action_ID_Bullet_Bnangua_bullet_16 = 15;
	public static final short Action_ID_Bullet_Bnangua_17 = 16;
	/**
	 * Same 17-value layout for the M-prefixed nangua bullets.
	 */
	public static final short Action_ID_Bullet_Mnangua_bullet_1 = 0;
	public static final short Action_ID_Bullet_Mnangua_bullet_2 = 1;
	public static final short Action_ID_Bullet_Mnangua_bullet_3 = 2;
	public static final short Action_ID_Bullet_Mnangua_bullet_4 = 3;
	public static final short Action_ID_Bullet_Mnangua_bullet_5 = 4;
	public static final short Action_ID_Bullet_Mnangua_bullet_6 = 5;
	public static final short Action_ID_Bullet_Mnangua_bullet_7 = 6;
	public static final short Action_ID_Bullet_Mnangua_bullet_8 = 7;
	public static final short Action_ID_Bullet_Mnangua_bullet_9 = 8;
	public static final short Action_ID_Bullet_Mnangua_bullet_10 = 9;
	public static final short Action_ID_Bullet_Mnangua_bullet_11 = 10;
	public static final short Action_ID_Bullet_Mnangua_bullet_12 = 11;
	public static final short Action_ID_Bullet_Mnangua_bullet_13 = 12;
	public static final short Action_ID_Bullet_Mnangua_bullet_14 = 13;
	public static final short Action_ID_Bullet_Mnangua_bullet_15 = 14;
	public static final short Action_ID_Bullet_Mnangua_bullet_16 = 15;
	public static final short Action_ID_Bullet_Mnangua_17 = 16;
	/**
	 * This group drops the bullet_ infix on every entry: xiangjiao_1 to xiangjiao_17 take 0 to 16,
	 * so suffix N holds N minus 1 throughout.
	 */
	public static final short Action_ID_Bullet_xiangjiao_1 = 0;
	public static final short Action_ID_Bullet_xiangjiao_2 = 1;
	public static final short Action_ID_Bullet_xiangjiao_3 = 2;
	public static final short Action_ID_Bullet_xiangjiao_4 = 3;
	public static final short Action_ID_Bullet_xiangjiao_5 = 4;
	public static final short Action_ID_Bullet_xiangjiao_6 = 5;
	public static final short Action_ID_Bullet_xiangjiao_7 = 6;
	public static final short Action_ID_Bullet_xiangjiao_8 = 7;
	public static final short Action_ID_Bullet_xiangjiao_9 = 8;
	public static final short Action_ID_Bullet_xiangjiao_10 = 9;
	public static final short Action_ID_Bullet_xiangjiao_11 = 10;
	public static final short Action_ID_Bullet_xiangjiao_12 = 11;
	public static final short Action_ID_Bullet_xiangjiao_13 = 12;
	public static final short Action_ID_Bullet_xiangjiao_14 = 13;
	public static final short Action_ID_Bullet_xiangjiao_15 = 14;
	public static final short Action_ID_Bullet_xiangjiao_16 = 15;
	public static final short Action_ID_Bullet_xiangjiao_17 = 16;
	/**
	 * Byumi_17 at 16 is declared before the sixteen Byumi bullet entries at 0 to 15. Declaration
	 * order does not change values, so the group still covers 0 to 16.
	 */
	public static final short Action_ID_Bullet_Byumi_17 = 16;
	public static final short Action_ID_Bullet_Byumi_bullet_1 = 0;
	public static final short Action_ID_Bullet_Byumi_bullet_2 = 1;
	public static final short Action_ID_Bullet_Byumi_bullet_3 = 2;
	public static final short Action_ID_Bullet_Byumi_bullet_4 = 3;
	public static final short Action_ID_Bullet_Byumi_bullet_5 = 4;
	public static final short Action_ID_Bullet_Byumi_bullet_6 = 5;
	public static final short Action_ID_Bullet_Byumi_bullet_7 = 6;
	public static final short Action_ID_Bullet_Byumi_bullet_8 = 7;
	public static final short Action_ID_Bullet_Byumi_bullet_9 = 8;
	public static final short Action_ID_Bullet_Byumi_bullet_10 = 9;
	public static final short Action_ID_Bullet_Byumi_bullet_11 = 10;
	public static final short Action_ID_Bullet_Byumi_bullet_12 = 11;
	public static final short Action_ID_Bullet_Byumi_bullet_13 = 12;
	public static final short Action_ID_Bullet_Byumi_bullet_14 = 13;
	public static final short Action_ID_Bullet_Byumi_bullet_15 = 14;
	public static final short Action_ID_Bullet_Byumi_bullet_16 = 15;
	/**
	 * Myumi_17 at 16 belongs to the Myumi group by name even though it sits right after the Byumi
	 * entries. The Myumi bullet entries that follow take 0 to 15.
	 */
	public static final short Action_ID_Bullet_Myumi_17 = 16;
	public static final short Action_ID_Bullet_Myumi_bullet_1 = 0;
	public static final short Action_ID_Bullet_Myumi_bullet_2 = 1;
	public static final short Action_ID_Bullet_Myumi_bullet_3 = 2;
	public static final short Action_ID_Bullet_Myumi_bullet_4 = 3;
	public static final short Action_ID_Bullet_Myumi_bullet_5 = 4;
	public static final short Action_ID_Bullet_Myumi_bullet_6 = 5;
	public static final short Action_ID_Bullet_Myumi_bullet_7 = 6;
	public static final short Action_ID_Bullet_Myumi_bullet_8 = 7;
	public static final short Action_ID_Bullet_Myumi_bullet_9 = 8;
	public static final short Action_ID_Bullet_Myumi_bullet_10 = 9;
	public static final short Action_ID_Bullet_Myumi_bullet_11 = 10;
	public static final short Action_ID_Bullet_Myumi_bullet_12 = 11;
	public static final short Action_ID_Bullet_Myumi_bullet_13 = 12;
	public static final short Action_ID_Bullet_Myumi_bullet_14 = 13;
	public static final short Action_ID_Bullet_Myumi_bullet_15 = 14;
	public static final short Action_ID_Bullet_Myumi_bullet_16 = 15;
	/**
	 * yumi_17 at 16 is again declared ahead of its sixteen bullet entries at 0 to 15. The name
	 * prefix, not the position in the file, decides which group an entry belongs to.
	 */
	public static final short Action_ID_Bullet_yumi_17 = 16;
	public static final short Action_ID_Bullet_yumi_bullet_1 = 0;
	public static final short Action_ID_Bullet_yumi_bullet_2 = 1;
	public static final short Action_ID_Bullet_yumi_bullet_3 = 2;
	public static final short Action_ID_Bullet_yumi_bullet_4 = 3;
	public static final short Action_ID_Bullet_yumi_bullet_5 = 4;
	public static final short Action_ID_Bullet_yumi_bullet_6 = 5;
	public static final short Action_ID_Bullet_yumi_bullet_7 = 6;
	public static final short Action_ID_Bullet_yumi_bullet_8 = 7;
	public static final short Action_ID_Bullet_yumi_bullet_9 = 8;
	public static final short Action_ID_Bullet_yumi_bullet_10 = 9;
	public static final short Action_ID_Bullet_yumi_bullet_11 = 10;
	public static final short Action_ID_Bullet_yumi_bullet_12 = 11;
	public static final short Action_ID_Bullet_yumi_bullet_13 = 12;
	public static final short Action_ID_Bullet_yumi_bullet_14 = 13;
	public static final short Action_ID_Bullet_yumi_bullet_15 = 14;
	public static final short Action_ID_Bullet_yumi_bullet_16 = 15;
	/**
	 * nangua bullets follow the shared layout, with bullet_1 to bullet_16 at 0 to 15 and nangua_17
	 * after them at 16.
	 */
	public static final short Action_ID_Bullet_nangua_bullet_1 = 0;
	public static final short Action_ID_Bullet_nangua_bullet_2 = 1;
	public static final short Action_ID_Bullet_nangua_bullet_3 = 2;
	public static final short Action_ID_Bullet_nangua_bullet_4 = 3;
	public static final short Action_ID_Bullet_nangua_bullet_5 = 4;
	public static final short Action_ID_Bullet_nangua_bullet_6 = 5;
	public static final short Action_ID_Bullet_nangua_bullet_7 = 6;
	public static final short Action_ID_Bullet_nangua_bullet_8 = 7;
	public static final short Action_ID_Bullet_nangua_bullet_9 = 8;
	public static final short Action_ID_Bullet_nangua_bullet_10 = 9;
	public static final short Action_ID_Bullet_nangua_bullet_11 = 10;
	public static final short Action_ID_Bullet_nangua_bullet_12 = 11;
	public static final short Action_ID_Bullet_nangua_bullet_13 = 12;
	public static final short Action_ID_Bullet_nangua_bullet_14 = 13;
	public static final short Action_ID_Bullet_nangua_bullet_15 = 14;
	public static final short Action_ID_Bullet_nangua_bullet_16 = 15;
	public static final short Action_ID_Bullet_nangua_17 = 16;
	/**
	 * The first four entries, named with suffixes 1 to 4, hold 0 to 3. The halo entries then take
	 * 4 to 9.
	 */
	public static final short Action_ID_S_guangbiao_1 = 0;
	public static final short Action_ID_S_guangbiao_2 = 1;
	public static final short Action_ID_S_guangbiao_3 = 2;
	public static final short Action_ID_S_guangbiao_4 = 3;
	/**
	 * Six halo entries take 4 to 9 in the order out, back, money, monback, max, maxback. Each of
	 * out, money and max is followed by an entry one higher whose name ends in back.
	 */
	public static final short Action_ID_S_guangbiao_halo_out = 4;
	public static final short Action_ID_S_guangbiao_halo_back = 5;
	public static final short Action_ID_S_guangbiao_halo_money = 6;
	public static final short Action_ID_S_guangbiao_halo_monback = 7;
	public static final short Action_ID_S_guangbiao_halo_max = 8;
	public static final short Action_ID_S_guangbiao_halo_maxback = 9;
	/**
	 * This entry holds 10, the last value of the group, even though its name suffix is 5. It
	 * cannot be reached by extending the 0 to 3 pattern of guangbiao_1 to guangbiao_4, where
	 * suffix N holds N minus 1. That pattern would give 4, which here is halo_out.
	 */
	public static final short Action_ID_S_guangbiao_5 = 10;
	/**
	 * Three values with the same numbers as the Build_entrance group: wait 0, hurt 1, die 2. Here
	 * they are declared in ascending order.
	 */
	public static final short Action_ID_S_fangwu_wait = 0;
	public static final short Action_ID_S_fangwu_hurt = 1;
	public static final short Action_ID_S_fangwu_die = 2;
	/**
	 * Each E_ group below has five values: stand 0, move 1, die 2, comeout 3, slow 4. Code can
	 * size a per-group table with five slots and index it directly by these values.
	 */
	public static final short Action_ID_E_munaiyi_stand = 0;
	public static final short Action_ID_E_munaiyi_move = 1;
	public static final short Action_ID_E_munaiyi_die = 2;
	public static final short Action_ID_E_munaiyi_comeout = 3;
	public static final short Action_ID_E_munaiyi_slow = 4;
	/**
	 * Same five-value layout: stand 0, move 1, die 2, comeout 3, slow 4.
	 */
	public static final short Action_ID_E_yl_stand = 0;
	public static final short Action_ID_E_yl_move = 1;
	public static final short Action_ID_E_yl_die = 2;
	public static final short Action_ID_E_yl_comeout = 3;
	public static final short Action_ID_E_yl_slow = 4;
	/**
	 * Same five-value layout as the other E_ groups.
	 */
	public static final short Action_ID_E_jiangshi_stand = 0;
	public static final short Action_ID_E_jiangshi_move = 1;
	public static final short Action_ID_E_jiangshi_die = 2;
	public static final short Action_ID_E_jiangshi_comeout = 3;
	public static final short Action_ID_E_jiangshi_slow = 4;
	/**
	 * Same five-value layout, with every value equal to its jiangshi counterpart.
	 */
	public static final short Action_ID_E_gunzijiangshi_stand = 0;
	public static final short Action_ID_E_gunzijiangshi_move = 1;
	public static final short Action_ID_E_gunzijiangshi_die = 2;
	public static final short Action_ID_E_gunzijiangshi_comeout = 3;
	public static final short Action_ID_E_gunzijiangshi_slow = 4;
	/**
	 * Same five-value layout for the dianjunan group.
	 */
	public static final short Action_ID_E_dianjunan_stand = 0;
	public static final short Action_ID_E_dianjunan_move = 1;
	public static final short Action_ID_E_dianjunan_die = 2;
	public static final short Action_ID_E_dianjunan_comeout = 3;
	public static final short Action_ID_E_dianjunan_slow = 4;
	/**
	 * Same five-value layout for the feixingguai group.
	 */
	public static final short Action_ID_E_feixingguai_stand = 0;
	public static final short Action_ID_E_feixingguai_move = 1;
	public static final short Action_ID_E_feixingguai_die = 2;
	public static final short Action_ID_E_feixingguai_comeout = 3;
	public static final short Action_ID_E_feixingguai_slow = 4;
	/**
	 * Same five values, but the entry at 1 is named more where the other E_ groups say move. Its
	 * value is still 1, so it lines up with move in the other groups.
	 */
	public static final short Action_ID_E_Bdianjunan_stand = 0;
	public static final short Action_ID_E_Bdianjunan_more = 1;
	public static final short Action_ID_E_Bdianjunan_die = 2;
	public static final short Action_ID_E_Bdianjunan_comeout = 3;
	public static final short Action_ID_E_Bdianjunan_slow = 4;
	/**
	 * Same five-value layout for the Bossmunaiyi group, ending with slow at 4.
	 */
	public static final short Action_ID_E_Bossmunaiyi_stand = 0;
	public static final short Action_ID_E_Bossmunaiyi_move = 1;
	public static final short Action_ID_E_Bossmunaiyi_die = 2;
	public static final short Action_ID_E_Bossmunaiyi_comeout = 3;
	public static final short Action_ID_E_Bossmunaiyi_slow = 4;
	/**
	 * The UI groups are small and each starts at 0. fengmian, caidan, finger, tanchu, shezhi and
	 * 13jian each have a single entry at 0.
	 */
	public static final short Action_ID_UI_fengmian_ui = 0;
	public static final short Action_ID_UI_caidan_caidan = 0;
	/**
	 * Two entries: win at 0 and lost at 1.
	 */
	public static final short Action_ID_UI_jiesuan_win = 0;
	public static final short Action_ID_UI_jiesuan_lost = 1;
	/**
	 * Three entries: help 0, about 1 and finger 2. This finger entry at 2 is separate from the
	 * UI_finger group's finger at 0.
	 */
	public static final short Action_ID_UI_helpabout_help = 0;
	public static final short Action_ID_UI_helpabout_about = 1;
	public static final short Action_ID_UI_helpabout_finger = 2;
	public static final short Action_ID_UI_finger_finger = 0;
	/**
	 * Four entries valued 0 to 3. up_down at 3 has its own value and is not the sum of up at 1 and
	 * down at 2, which would also be 3 only by arithmetic, not by any rule in this code.
	 */
	public static final short Action_ID_UI_LEVELselect_levelselect = 0;
	public static final short Action_ID_UI_LEVELselect_up = 1;
	public static final short Action_ID_UI_LEVELselect_down = 2;
	public static final short Action_ID_UI_LEVELselect_up_down = 3;
	public static final short Action_ID_UI_tanchu_tanchu = 0;
	public static final short Action_ID_UI_shezhi_shezhi = 0;
	/**
	 * Three entries valued 0 to 2 in the order zuo, zhong, you.
	 */
	public static final short Action_ID_UI_icon_zuo = 0;
	public static final short Action_ID_UI_icon_zhong = 1;
	public static final short Action_ID_UI_icon_you = 2;
	/**
	 * A one-entry group at 0. The 13 in the name is not the stored value.
	 */
	public static final short Action_ID_UI_13jian_13 = 0;
}
