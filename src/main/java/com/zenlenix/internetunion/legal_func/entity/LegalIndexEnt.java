/*
 * Groups what the legal home page shows: menu items, banner strings, tabs and a list of lawyers.
 */
package com.zenlenix.internetunion.legal_func.entity;

import com.zenlenix.internetunion.index_func.entity.MenuEnt;

import java.util.List;

/**
 * 法律Entity
 */
public class LegalIndexEnt {
    public List<MenuEnt> mMenu;
    public List<String> mBanner;
    public List<TabEnt> mTabs;
    public List<LawyerEnt> mLawyer;
}
