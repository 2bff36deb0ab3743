package com.zenlenix.internetunion.legal_func.entity;

import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.entity.BasePage;

import java.io.Serializable;

/**
 * 文章分页Entity
 */
public class Page extends BasePage<Article> implements Serializable {
}
