package com.zenlenix.internetunion.index_func.entity;

import java.util.List;

/**
 * description: 首页实体(Banner + 菜单  + 新闻)
 */
public class IndexEnt {
    /**
     * Banners are plain strings, unlike the menu and news entries.
     */
    public List<String> mBanner;//轮播图
    public List<MenuEnt> mMenu;//菜单
    public List<NewsEnt> mNews;//新闻
}
