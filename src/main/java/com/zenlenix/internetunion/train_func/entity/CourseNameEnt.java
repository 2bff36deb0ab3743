/*
 * Node of a course-name tree whose children are nested in cChild, read by the catalog fragment.
 */
package com.zenlenix.internetunion.train_func.entity;

//训练模块
public class CourseNameEnt {
    public long cId;
    public long cParentId;
    public CourseNameEnt[] cChild;
    public String cName;
    public String cTag;//存放播放量，或者下载进度，取决于doFlag：true:存放下载进度，false：存放播放量
    public Boolean doFlag;
    public int cLevel;
}
