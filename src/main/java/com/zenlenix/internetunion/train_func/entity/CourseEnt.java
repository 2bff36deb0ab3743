/*
 * Defines plain data holders for courses: CourseEnt and nested teacher, module, child-course,
 * courseware and comment records. Each constructor only stores its arguments in public fields,
 * with no checks and no copies of the arrays it is given. Records mostly refer to each other by
 * long ids kept in arrays such as cChild, tCourseList and mCurList. CourseEnt holds its ModuleEnt
 * object directly, and CourseChild holds its CourseWare objects directly.
 */
package com.zenlenix.internetunion.train_func.entity;

import android.databinding.BaseObservable;

public class CourseEnt extends BaseObservable{

    public long cId;
    public String cName;
    public String cThumb;
    public long cTea;
    public ModuleEnt cMod;
    public long[] cChild;

    public CourseEnt(long cId, String cName, String cThumb, long cTea, ModuleEnt cMod, long[] cChild) {
        this.cId = cId;
        this.cName = cName;
        this.cThumb = cThumb;
        this.cTea = cTea;
        this.cMod = cMod;
        this.cChild = cChild;
    }

    /**
     * Leaves every field at its Java default, so ids are 0 and the name, thumb, module and child
     * array are null until set.
     */
    public CourseEnt() {

    }

    /**
     * Teacher record whose tCourseList holds course ids, not course objects.
     */
    public static class TeacherEnt{
        public long tId;
        public String tName;
        public String tHead;
        public String tIntroduce;
        public long[] tCourseList;

        public TeacherEnt(long tId, String tName, String tHead, String tIntroduce, long[] tCourseList) {
            this.tId = tId;
            this.tName = tName;
            this.tHead = tHead;
            this.tIntroduce = tIntroduce;
            this.tCourseList = tCourseList;
        }
    }

    /**
     * Module record; mCurList holds ids, and nothing here keeps mCurNum equal to that array's
     * length.
     */
    public static class ModuleEnt{
        public long mId;
        public String mName;
        public long mCurNum;
        public long mTeaNum;
        public long[] mCurList;

        public ModuleEnt(long mId, String mName, long mCurNum, long mTeaNum, long[] mCurList) {
            this.mId = mId;
            this.mName = mName;
            this.mCurNum = mCurNum;
            this.mTeaNum = mTeaNum;
            this.mCurList = mCurList;
        }
    }

    /**
     * Child course that points back to its parent through cParentId and carries its CourseWare
     * items directly.
     */
    public static class CourseChild{
        public long cId;
        public long cParentId;
        public String cCourseName;
        public int cMark;
        public long cComNum;
        public CourseWare[] cWare;
        public String cPic;


        public CourseChild(long cId, long cParentId, String cCourseName, int cMark, long cComNum, CourseWare[] cWare, String cPic) {
            this.cId = cId;
            this.cParentId = cParentId;
            this.cCourseName = cCourseName;
            this.cMark = cMark;
            this.cComNum = cComNum;
            this.cWare = cWare;
            this.cPic = cPic;
        }

        public CourseChild() {

        }
    }


    /**
     * Not static, so creating one needs an enclosing CourseEnt, as in new CourseEnt().new
     * CourseWare(...).
     */
    public class CourseWare{
        public long cId;
        public String cName;
        public String cDowAddr;

        public CourseWare(long cId, String cName, String cDowAddr) {
            this.cId = cId;
            this.cName = cName;
            this.cDowAddr = cDowAddr;
        }
    }

    /**
     * Comment on a course, linked to it by cParentId and carrying the full UserEnt of its author.
     */
    public static class CurseComment{
        public long cId;
        public long cParentId;
        public UserEnt cUser;
        public int cMark;
        public String cTime;
        public String cContext;

        public CurseComment(long cId, long cParentId, UserEnt cUser, int cMark, String cTime, String cContext) {
            this.cId = cId;
            this.cParentId = cParentId;
            this.cUser = cUser;
            this.cMark = cMark;
            this.cTime = cTime;
            this.cContext = cContext;
        }

        public CurseComment() {

        }
    }
}
