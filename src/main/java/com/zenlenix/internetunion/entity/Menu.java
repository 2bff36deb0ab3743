/*
 * A menu node on DataEntity. parent holds the parent Menu object itself, while parentIds keeps
 * every ancestor id in one String. sort is a nullable Integer.
 */
package com.zenlenix.internetunion.entity;

public class Menu extends DataEntity<Menu> {

    private static final long serialVersionUID = 1L;
    public String userId;
    public Menu parent;    // 父级菜单
    public String parentIds; // 所有父级编号
    public String href;        // 链接
    public String target;    // 目标
    public String icon;        // 图标
    public Integer sort;        // 排序
    public String isShow;    // 是否在菜单中显示
    public String permission; // 权限标识
    public String name;
}
