package com.zenlenix.internetunion.union_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

/**
 * <pre>
 *     desc  : 劳模之家列表
 * </pre>
 */
public class ModelWorkerList extends BasePage<ModelWorker> { }
