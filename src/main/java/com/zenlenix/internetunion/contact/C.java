/*
 * Supplies fixed sample data for courses, comments, tours, chat contacts and course trees. Each
 * static method holds a JSON literal and turns it into entity objects with fastjson's
 * JSON.parseArray or JSON.parseObject. Parsing therefore depends on the JSON keys matching the
 * property names of CourseEnt, TourEnt, FellowShipEnt and CourseNameEnt. No method keeps state:
 * every call parses its string again and returns new objects. Only getCour and getChildCour read
 * their argument, and they use it only to choose between fixed strings, never to filter. The final
 * start method builds FellowShipEnt objects through constructors instead of JSON.
 */
package com.zenlenix.internetunion.contact;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.public_func.entity.TourEnt;
import com.zenlenix.internetunion.single_func.entity.FellowShipEnt;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.internetunion.train_func.entity.CourseNameEnt;

import java.util.ArrayList;
import java.util.List;

/**
 * 一些临时数据样例
 */
public class C {

    /**
     * 根据所点父节点ID，返回其子节点列表
     *
     * @param courId 父节点ID
     * @return 子节点列表
     */
    public static List<CourseEnt.CourseChild> getCour(long courId) {

        // Starts as null, so an id other than 1 or 2 matches neither branch and reaches the parser
        // with no JSON text. The result for those ids depends on how fastjson treats null input,
        // so callers passing other ids must not assume they get a non-empty list.
        String result = null;
        // The id only decides which fixed array is parsed. Entries are not filtered by it, so the
        // same twelve entries come back whatever their cParentId says.
        if (courId == 1) {
            // Twelve flat entries. Two have cParentId 0, an empty cPic and a zero count, and read
            // as group headings; the other ten carry cParentId 2, a comment count, a mark and an
            // image URL. cId repeats (3003 and 2007 each appear twice), so nothing downstream
            // should use cId alone as a unique key.
            result = "[{\"cComNum\":0,\"cCourseName\":\"日常管理\",\"cId\":2,\"cMark\":0,\"cParentId\":0,\"cPic\":\"\"},"
                    + "{\"cComNum\":12,\"cCourseName\":\"学习管理 1-1\",\"cId\":3000,\"cMark\":60,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2017/08/dVGzLDk7X0IrCH4bA7EY.png\"},"
                    + "{\"cComNum\":21,\"cCourseName\":\"学习管理 1-2\",\"cId\":3001,\"cMark\":50,"
                    + "\"cParentId\":2,\"cPic\":\"http://image.woshipm.com/wp-files/2017/04/tAd0ldHk60s3GAI6TNqd.jpg\"},"
                    + "{\"cComNum\":15,\"cCourseName\":\"运营管理 2-1\",\"cId\":3002,\"cMark\":70,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2017/03/NpXNYiiHfvlbHHs2aj8z.jpg\"},"
                    + "{\"cComNum\":62,\"cCourseName\":\"运营通知 2-2\",\"cId\":3003,\"cMark\":100,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2017/01/BIuKKDoF9y4uqFRsxBdn.jpg\"},"
                    + "{\"cComNum\":62,\"cCourseName\":\"运营指标 2-3\",\"cId\":3003,\"cMark\":100,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2017/01/6E2YZ40wYD0LxnL7SeWQ.jpg\"},"
                    + "{\"cComNum\":0,\"cCourseName\":\"管理精髓\",\"cId\":3,\"cMark\":0,\"cParentId\":0,\"cPic\":\"\"},"
                    + "{\"cComNum\":21,\"cCourseName\":\"运营策划 3-1\",\"cId\":2005,\"cMark\":60,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/12/lsxE6f2fRs3rSz4So9Gf.png\"},"
                    + "{\"cComNum\":62,\"cCourseName\":\"精细化运营 3-2\",\"cId\":2006,\"cMark\":50,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/12/HDKqJ1LROava3EstRWKi.jpg\"},"
                    + "{\"cComNum\":101,\"cCourseName\":\"活动营销 4-1\",\"cId\":2007,\"cMark\":70,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/11/TpM6do0dnOaBsypW5IyW.jpg\"},"
                    + "{\"cComNum\":101,\"cCourseName\":\"推广管控 4-2\",\"cId\":2007,\"cMark\":70,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/04/haiwaiapptuuuu.jpg\"},"
                    + "{\"cComNum\":15,\"cCourseName\":\"数据分析 5-1\",\"cId\":2008,\"cMark\":100,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/01/shujufaendsaf.jpg\"}]";
        } else if (courId == 2) {
            // Same twelve-entry layout, ids, counts and marks as the id-1 array. Only the first
            // heading and the first three children change name and image, so both ids give the
            // caller an identical structure.
            result = "[{\"cComNum\":0,\"cCourseName\":\"日常运营\",\"cId\":2,\"cMark\":0,\"cParentId\":0,\"cPic\":\"\"},"
                    + "{\"cComNum\":12,\"cCourseName\":\"运营知识 1-1\",\"cId\":3000,\"cMark\":60,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2015/10/tuiguangfangan1.jpg\"},"
                    + "{\"cComNum\":21,\"cCourseName\":\"最完整的地推方案来袭1-2\",\"cId\":3001,\"cMark\":50,"
                    + "\"cParentId\":2,\"cPic\":\"http://image.woshipm.com/wp-files/2015/10/dituifuangan.jpg\"},"
                    + "{\"cComNum\":15,\"cCourseName\":\"用好消息来做运营\",\"cId\":3002,\"cMark\":70,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2015/02/G31HnIQzOQSBiQ7uIatW.jpg\"},"
                    + "{\"cComNum\":62,\"cCourseName\":\"运营通知 2-2\",\"cId\":3003,\"cMark\":100,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2017/01/BIuKKDoF9y4uqFRsxBdn.jpg\"},"
                    + "{\"cComNum\":62,\"cCourseName\":\"运营指标 2-3\",\"cId\":3003,\"cMark\":100,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2017/01/6E2YZ40wYD0LxnL7SeWQ.jpg\"},"
                    + "{\"cComNum\":0,\"cCourseName\":\"管理精髓\",\"cId\":3,\"cMark\":0,\"cParentId\":0,\"cPic\":\"\"},"
                    + "{\"cComNum\":21,\"cCourseName\":\"运营策划 3-1\",\"cId\":2005,\"cMark\":60,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/12/lsxE6f2fRs3rSz4So9Gf.png\"},"
                    + "{\"cComNum\":62,\"cCourseName\":\"精细化运营 3-2\",\"cId\":2006,\"cMark\":50,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/12/HDKqJ1LROava3EstRWKi.jpg\"},"
                    + "{\"cComNum\":101,\"cCourseName\":\"活动营销 4-1\",\"cId\":2007,\"cMark\":70,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/11/TpM6do0dnOaBsypW5IyW.jpg\"},"
                    + "{\"cComNum\":101,\"cCourseName\":\"推广管控 4-2\",\"cId\":2007,\"cMark\":70,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/04/haiwaiapptuuuu.jpg\"},"
                    + "{\"cComNum\":15,\"cCourseName\":\"数据分析 5-1\",\"cId\":2008,\"cMark\":100,\"cParentId\":2,"
                    + "\"cPic\":\"http://image.woshipm.com/wp-files/2016/01/shujufaendsaf.jpg\"}]";
        }

        // fastjson maps each object's keys (cComNum, cCourseName, cId, cMark, cParentId, cPic)
        // onto CourseEnt.CourseChild by name. A key with no matching property is ignored, and a
        // property absent from the JSON keeps its default, so renaming either side silently loses
        // that value.
        List<CourseEnt.CourseChild> mChildArray = JSON.parseArray(result, CourseEnt.CourseChild.class);
        // The list is built fresh by this call, so callers can change it without affecting later
        // calls.
        return mChildArray;
    }


    /**
     * 根据子节点ID，获取该节点的基本信息详情（评论未填）
     *
     * @param courId 子节点ID
     */
    public static CourseEnt.CourseChild getChildCour(long courId) {

        // Left unassigned because both branches below set it, which lets the compiler confirm a
        // value exists before parsing.
        String result;
        // Id 1 yields the record with cId 3000, and every other id, including 0 and negatives,
        // yields the record with cId 2000. The returned cId therefore generally differs from the
        // argument; only 2000 comes back as itself.
        if (courId == 1) {
            // The image URL is split across several concatenated pieces only to shorten source
            // lines; the resulting string is continuous.
            result = "{\"cComNum\":12,\"cCourseName\":\"学习管理 1-1\",\"cId\":3000,\"cMark\":60,\"cParentId\":2,"
                    + "\"cPic\":\"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1503897575646&di"
                    + "=bdf8323c2c5f95c6d16b81684c5fdb5d&imgtype=0&src=http%3A%2F%2Fimg.kaoshidian.com%2Fimg%2Flive%2F"
                    + "201509%2F1441433611140_279_186.jpg\"}";
        } else {
            // Pretty-printed JSON with newlines and indentation. That whitespace is legal between
            // JSON tokens and is discarded while parsing, so both branches produce objects of the
            // same shape.
            result = "{\n" +
                    "  \"cComNum\": 12,\n" +
                    "  \"cCourseName\": \"时间管理 1-1\",\n" +
                    "  \"cId\": 2000,\n" +
                    "  \"cMark\": 54,\n" +
                    "  \"cParentId\": 2,\n" +
                    "  \"cPic\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=150389753" +
                    "0676&di=9364cca321331d737fb35a6a8f62f472&imgtype=0&src=http%3A%2F%2Fwww.mbagct.com%2Fupfile" +
                    "%2F2017%2F08%2F08%2F20170808163157_726.jpg\"\n" +
                    "}";
        }

        // parseObject builds one CourseChild from the chosen object, a new instance on each call.
        CourseEnt.CourseChild mChild = JSON.parseObject(result, CourseEnt.CourseChild.class);

        return mChild;
    }


    /**
     * 获取评论列表
     *
     * @return List<CourseEnt.CurseComment> 评论列表
     */
    public static List<CourseEnt.CurseComment> getCommentList() {

        // Ten comments with cId 10001 to 10009 and then 10011, all with cParentId 1 and marks from
        // 2 to 5. Each has a nested cUser object that fastjson turns into the comment's user
        // property. Every user has uId 1, so uId cannot tell commenters apart. Two user names are
        // written with a backslash-n pair, which the JSON parser reads as an escape, so those
        // names begin with a real line break after parsing.
        String result = "[{\"cContext\":\"这个教程不错\",\"cId\":10001,\"cMark\":5,\"cParentId\":1,"
                + "\"cTime\":\"2017-09-01\",\"cUser\":{\"uId\":1,\"uName\":\"过去看一场黑白电影\","
                + "\"uPic\":\"https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/"
                + "u=806806176,4079081363&fm=27&gp"
                + "=0.jpg\"}},{\"cContext\":\"老师讲的真好\",\"cId\":10002,\"cMark\":5,\"cParentId\":1,\"cTime\":\""
                + "2017-08-30\",\"cUser\":{\"uId\":1,\"uName\":\"温文尔雅你不配\",\"uPic\":\"https://ss1.bdstatic"
                + ".com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=913836838,411507439&fm=26&gp=0.jpg\"}},{\"cContext\":\""
                + "还行，就是语速太快了，慢一点就好了\",\"cId\":10003,\"cMark\":4,\"cParentId\":1"
                + ",\"cTime\":\"2017-09-01\",\"cUser\":{\"uId\":1,\"uName\":\"江山如画\","
                + "\"uPic\":\"https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1374815756,1466136"
                + "238&fm=26&gp=0.jpg\"}},{\"cContext\":\"管理基础这门课真的需要好好学习一下\",\"cId\":10004,"
                + "\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-09-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"明月多情应笑我\",\"uPic\":\"https://ss1.bdstatic.com/"
                + "70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3881588824,274821217&fm=26&gp=0.jpg\"}},{\"cContext\":\"很好\","
                + "\"cId\":10005,\"cMark\":4,\"cParentId\":1,\"cTime\":\"2017-09-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"转身未来\",\"uPic\":\"https://ss0.bdstatic.com/70cFuHSh_Q1Ynx"
                + "GkpoWK1HF6hhy/it/u=3727545931,328338507&fm=26&gp=0.jpg\"}},{\"cContext\":\"这个老师讲的课没有"
                + "讲清楚如何管理时间\",\"cId\":10006,\"cMark\":2,\"cParentId\":1,\"cTime\":\"2017-09-01\",\"cUser\"" + ":{\"uId\":1,\"uName\":\"\\n大风大浪就是闯\",\"uPic\":\"https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u"
                + "=1603117988,1462252662&fm=26&gp=0.jpg\"}},{\"cContext\":\"爱学习的好孩子来了\",\"cId\":10007,"
                + "\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-09-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"\\n嘿先生你的苏菲掉了\",\"uPic\":\"https://ss1.bdstatic.com"
                + "/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1777016427,3004347866&fm=26&gp=0.jpg\"}},{\"cContext\":\""
                + "讲的没有xx老师讲的好，浪费了好多时间\",\"cId\":10008,\"cMark\":2,\"cParentId\":1,"
                + "\"cTime\":\"2017-07-21\",\"cUser\":{\"uId\":1,\"uName\":\"放弃愛\",\"uPic\":\"https://ss2.bdstatic"
                + ".com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=2119513953,1209025343&fm=26&gp=0.jpg\"}},{\"cContext\":\""
                + "好，赞一个\",\"cId\":10009,\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-07-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"二千与叫兽\",\"uPic\":\"https://ss0.bdstatic.com/70cFuHSh_Q1Yn"
                + "xGkpoWK1HF6hhy/it/u=1485519175,3358857229&fm=26&gp=0.jpg\"}},{\"cContext\":\"五星好评\",\"cId\":10011,"
                + "\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-06-01\",\"cUser\":{\"uId\":1,\"uName\":\"婧婧的旋转\",\""
                + "uPic\":\"https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=4281856566,3878034898&fm=26&gp=0"
                + ".jpg\"}}]";

        // The element type is used exactly as spelled, CurseComment. Array order is kept, and
        // entries are not sorted by cTime.
        List<CourseEnt.CurseComment> mChildComment = JSON.parseArray(result, CourseEnt.CurseComment.class);

        return mChildComment;

    }


    /**
     * Returns a second set of ten comments shaped exactly like getCommentList's. cId, cMark,
     * cParentId, cTime and avatar values match position by position; only comment texts and user
     * names differ. Either list can therefore feed the same consumer and layout.
     */
    public static List<CourseEnt.CurseComment> getCommentList2() {

        // Unlike getCommentList, no user name here begins with an escaped line break, so names
        // parse as single-line text.
        String result = "[{\"cContext\":\"好玩的地方\",\"cId\":10001,\"cMark\":5,\"cParentId\":1,"
                + "\"cTime\":\"2017-09-01\",\"cUser\":{\"uId\":1,\"uName\":\"有钱任性买辣条\","
                + "\"uPic\":\"https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/"
                + "u=806806176,4079081363&fm=27&gp"
                + "=0.jpg\"}},{\"cContext\":\"景点好美，而且价格实惠\",\"cId\":10002,\"cMark\":5,\"cParentId\":1,\"cTime\":\""
                + "2017-08-30\",\"cUser\":{\"uId\":1,\"uName\":\"怪咖女王嘻唰唰\",\"uPic\":\"https://ss1.bdstatic"
                + ".com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=913836838,411507439&fm=26&gp=0.jpg\"}},{\"cContext\":\""
                + "赚到了，真的太好玩了，明年还要再来一次！！！\",\"cId\":10003,\"cMark\":4,\"cParentId\":1"
                + ",\"cTime\":\"2017-09-01\",\"cUser\":{\"uId\":1,\"uName\":\"拿着试卷唱忐忑\","
                + "\"uPic\":\"https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1374815756,1466136"
                + "238&fm=26&gp=0.jpg\"}},{\"cContext\":\"风景独好\",\"cId\":10004,"
                + "\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-09-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"光着屁股的猫\",\"uPic\":\"https://ss1.bdstatic.com/"
                + "70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3881588824,274821217&fm=26&gp=0.jpg\"}},{\"cContext\":\"很好\","
                + "\"cId\":10005,\"cMark\":4,\"cParentId\":1,\"cTime\":\"2017-09-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"作业被我养的白白的\",\"uPic\":\"https://ss0.bdstatic.com/70cFuHSh_Q1Ynx"
                + "GkpoWK1HF6hhy/it/u=3727545931,328338507&fm=26&gp=0.jpg\"}},{\"cContext\":\"还好吧，大部分地方不错，有个别地方有点小贵，比如吃饭\",\"cId\":10006,\"cMark\":2,\"cParentId\":1,\"cTime\":\"2017-09-01\",\"cUser\"" + ":{\"uId\":1,\"uName\":\"刘海及腰才是贞子\",\"uPic\":\"https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u"
                + "=1603117988,1462252662&fm=26&gp=0.jpg\"}},{\"cContext\":\"以后有机会带上驴盆友一起来\",\"cId\":10007,"
                + "\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-09-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"悸鬽御天降魔\",\"uPic\":\"https://ss1.bdstatic.com"
                + "/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1777016427,3004347866&fm=26&gp=0.jpg\"}},{\"cContext\":\""
                + "赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞赞\",\"cId\":10008,\"cMark\":2,\"cParentId\":1,"
                + "\"cTime\":\"2017-07-21\",\"cUser\":{\"uId\":1,\"uName\":\"艹Jack丿灬魔团丶\",\"uPic\":\"https://ss2.bdstatic"
                + ".com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=2119513953,1209025343&fm=26&gp=0.jpg\"}},{\"cContext\":\""
                + "好，赞一个\",\"cId\":10009,\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-07-01\","
                + "\"cUser\":{\"uId\":1,\"uName\":\"时光小偷\",\"uPic\":\"https://ss0.bdstatic.com/70cFuHSh_Q1Yn"
                + "xGkpoWK1HF6hhy/it/u=1485519175,3358857229&fm=26&gp=0.jpg\"}},{\"cContext\":\"五星好评\",\"cId\":10011,"
                + "\"cMark\":5,\"cParentId\":1,\"cTime\":\"2017-06-01\",\"cUser\":{\"uId\":1,\"uName\":\"不流泪的女汉子\",\""
                + "uPic\":\"https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=4281856566,3878034898&fm=26&gp=0"
                + ".jpg\"}}]";

        // Parsed with the same element type as getCommentList, so both methods return
        // interchangeable lists.
        List<CourseEnt.CurseComment> mChildComment = JSON.parseArray(result, CourseEnt.CurseComment.class);

        return mChildComment;

    }

    /**
     * Returns five tour entries, each with tId 1, tMark 80 and the same phone number. The first
     * and fifth entries are identical in every field, so tId cannot distinguish entries and list
     * position is their only identity.
     */
    public static List<TourEnt> getTourList() {
        // tHomePic is a single image URL, while tIntro is a JSON array of three or four image URLs
        // and can only bind to a list- or array-typed property. tOpenTime is plain text that this
        // code never converts to a time value.
        String result = "[{\"tAddr\":\"天涯区凤凰路西岛旅游区（肖旗港)\",\"tHomePic\":\"http://p1.meituan.net/zeus/01b5f1d009325451891e67f12c6fa06f256900.jpg\",\"tId\":1,\"tIntro\":[\"http://p1.meituan.net/zeus/caef6da02c28f2052f5a6a9812832b2c42141.jpg\",\"http://p1.meituan.net/zeus/7dd8493c0577635a4c56b7c03d79ad61271200.jpg\",\"http://p0.meituan.net/zeus/0c16fe15626a8e88f3dceac6045c2fc4284003.jpg\",\"http://p0.meituan.net/zeus/9a79d0a70a73a03883c1cbada4aca3b4229136.jpg\"],\"tMark\":80,\"tName\":\"三亚金凤凰海景酒店+西岛旅游区\",\"tOpenTime\":\"8:00~21:00\",\"tTel\":\"0898-88912286\"},{\"tAddr\":\"阳西县沙扒镇月亮湾滨海国际旅游度假开发区\",\"tHomePic\":\"http://p0.meituan.net/deal/97270bc74858738728442fdf2e717b6a150946.jpg\",\"tId\":1,\"tIntro\":[\"http://p0.meituan.net/126.126/shaitu/61288323fb57916492dc40fba3b31c6e132290.jpg\",\"http://p0.meituan.net/126.126/shaitu/fc654fbe12eb50fa659e9d7a9d551642256351.jpg\",\"http://p0.meituan.net/126.126/shaitu/c5e74624c366e8258b03b433d127089c90033.jpg\"],\"tMark\":80,\"tName\":\"沙扒湾、月亮湾2日跟团游\",\"tOpenTime\":\"8:00~21:00\",\"tTel\":\"0898-88912286\"},{\"tAddr\":\"婺城区汤溪镇九峰山风景区\",\"tHomePic\":\"http://p1.meituan.net/460.280/deal/f54dbeb37a8cceb5da20847e1fc13d68122502.jpg\",\"tId\":1,\"tIntro\":[\"http://p0.meituan.net/deal/__30450005__6229046.jpg\",\"http://p0.meituan.net/deal/__30450006__2105293.jpg\",\"http://p0.meituan.net/deal/__30450030__8604329.jpg\"],\"tMark\":80,\"tName\":\"九峰温泉\",\"tOpenTime\":\"8:00~21:00\",\"tTel\":\"0898-88912286\"},{\"tAddr\":\"河东区经济技术开发区厦门路与沭河大道交汇处\",\"tHomePic\":\"http://p0.meituan.net/460.280/deal/9d095c148cea62c355fac3bbf3e0b454173592.jpg\",\"tId\":1,\"tIntro\":[\"http://p1.meituan.net/zeus/caef6da02c28f2052f5a6a9812832b2c42141.jpg\",\"http://p1.meituan.net/zeus/7dd8493c0577635a4c56b7c03d79ad61271200.jpg\",\"http://p0.meituan.net/zeus/0c16fe15626a8e88f3dceac6045c2fc4284003.jpg\",\"http://p0.meituan.net/zeus/9a79d0a70a73a03883c1cbada4aca3b4229136.jpg\"],\"tMark\":80,\"tName\":\"临沂动植物园\",\"tOpenTime\":\"8:30~17:30\",\"tTel\":\"0898-88912286\"},{\"tAddr\":\"天涯区凤凰路西岛旅游区（肖旗港)\",\"tHomePic\":\"http://p1.meituan.net/zeus/01b5f1d009325451891e67f12c6fa06f256900.jpg\",\"tId\":1,\"tIntro\":[\"http://p1.meituan.net/zeus/caef6da02c28f2052f5a6a9812832b2c42141.jpg\",\"http://p1.meituan.net/zeus/7dd8493c0577635a4c56b7c03d79ad61271200.jpg\",\"http://p0.meituan.net/zeus/0c16fe15626a8e88f3dceac6045c2fc4284003.jpg\",\"http://p0.meituan.net/zeus/9a79d0a70a73a03883c1cbada4aca3b4229136.jpg\"],\"tMark\":80,\"tName\":\"三亚金凤凰海景酒店+西岛旅游区\",\"tOpenTime\":\"8:00~21:00\",\"tTel\":\"0898-88912286\"}]";
        // One TourEnt per array element, kept in source order.
        List<TourEnt> mTour = JSON.parseArray(result, TourEnt.class);
        return mTour;
    }

    /**
     * Returns four chat contacts, each with a nested fSay array of messages that fastjson turns
     * into the contact's message records. Every contact has fId 1, fMineId 1 and fYouId 2, and
     * every message goes from cSendId 2 to cToId 1. Only the array index, names and message texts
     * tell contacts apart.
     */
    public static List<FellowShipEnt> getFSList() {
        // The fSay arrays hold 2, 3, 2 and 4 messages in order, and fStatus is true for all four.
        // fTime and cTime stay plain strings and are never parsed into time types here.
        String result = "[{\"fId\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"你好\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\""
                + ":1},{\"cContext\":\"在线吗？\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1}],\"fStatus\":true,\"fTime"
                + "\":\"09-10\",\"fYouHead\":\"https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3137191120,2618"
                + "624655&fm=117&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"张小美\"},{\"fId\":1,\"fMineId\":1,\"fSay\":[{\""
                + "cContext\":\"明天有时间\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"你好\",\"cS"
                + "endId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"啊啊q'q'q是是\",\"cSendId\":2,\"cTime\":\"0"
                + "9-11\",\"cToId\":1}],\"fStatus\":true,\"fTime\":\"09-10\",\"fYouHead\":\"https://ss2.bdstatic.com/"
                + "70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=4046431402,985664192&fm=117&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"张晓爱\"},{\"fId\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"没时间\",\"cS"
                + "endId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"a'a是是\",\"cSendId\":2,\"cTime\":\"09-11\",\""
                + "cToId\":1}],\"fStatus\":true,\"fTime\":\"09-10\",\"fYouHead\":\"https://ss0.bdstatic.com/70cFuHSh_Q"
                + "1YnxGkpoWK1HF6hhy/it/u=3094224235,3557640475&fm=117&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"李学芙\"},{\"fI"
                + "d\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"就是，就是\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1},{"
                + "\"cContext\":\"你好\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"你好\",\"cSendId\""
                + ":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"是s\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1}],"
                + "\"fStatus\":true,\"fTime\":\"09-10\",\"fYouHead\":\"https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1891993688,2072816047&fm=26&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"中美爱\"}]";
        // Values only arrive when FellowShipEnt has properties named fId, fMineId, fSay, fStatus,
        // fTime, fYouHead, fYouId and fYouName. Each fSay element becomes a nested message object.
        List<FellowShipEnt> mFS = JSON.parseArray(result, FellowShipEnt.class);
        return mFS;
    }

    /**
     * Returns the same four contacts as getFSList, with identical messages. They are ordered as
     * getFSList's third, fourth, second and first entries, which gives a differently ordered list
     * built from the same data.
     */
    public static List<FellowShipEnt> getFSList2() {
        // Every conversation here repeats one from getFSList, so a change to a conversation must
        // be made in both strings to keep the two lists consistent.
        String result = "[{\"fId\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"没时间\",\"cS"
                + "endId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"a'a是是\",\"cSendId\":2,\"cTime\":\"09-11\",\""
                + "cToId\":1}],\"fStatus\":true,\"fTime\":\"09-10\",\"fYouHead\":\"https://ss0.bdstatic.com/70cFuHSh_Q"
                + "1YnxGkpoWK1HF6hhy/it/u=3094224235,3557640475&fm=117&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"李学芙\"},{\"fI"
                + "d\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"就是，就是\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1},{"
                + "\"cContext\":\"你好\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"你好\",\"cSendId\""
                + ":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"是s\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1}],"
                + "\"fStatus\":true,\"fTime\":\"09-10\",\"fYouHead\":\"https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1891993688,2072816047&fm=26&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"中美爱\"},{\"fId\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"明天有时间\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\""
                + ":1},{\"cContext\":\"你好\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"啊啊q'q'q是是\",\"cSendId\":2,\"cTime\":\"0"
                + "9-11\",\"cToId\":1}],\"fStatus\":true,\"fTime\":\"09-10\",\"fYouHead\":\"https://ss2.bdstatic.com/"
                + "70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=4046431402,985664192&fm=117&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"张晓爱\"},{\"fId\":1,\"fMineId\":1,\"fSay\":[{\"cContext\":\"你好\",\"cS"
                + "endId\":2,\"cTime\":\"09-11\",\"cToId\":1},{\"cContext\":\"在线吗？\",\"cSendId\":2,\"cTime\":\"09-11\",\"cToId\":1}],\"fStatus\":true,\"fTime"
                + "\":\"09-10\",\"fYouHead\":\"https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3137191120,2618"
                + "624655&fm=117&gp=0.jpg\",\"fYouId\":2,\"fYouName\":\"张小美\"}]";
        // Parsed with the same element type as getFSList, so both lists can go to the same
        // consumer.
        List<FellowShipEnt> mFS = JSON.parseArray(result, FellowShipEnt.class);
        return mFS;
    }


    /**
     * Returns a two-level tree. Two parent nodes have cLevel 0 and an empty cTag, and each has a
     * cChild array of five nodes at cLevel 1 whose cParentId equals the parent's cId (1 or 2).
     * Child ids 11 to 15 repeat under both parents, so a child is identified only by cParentId and
     * cId together. doFlag is false on every node.
     */
    public static List<CourseNameEnt> getCourseNameTreeList() {
        // Children carry a text cTag: one label for every child of the first parent and another
        // for every child of the second. That label and the names are the only fields that differ
        // between the two groups.
        String result = "[{\"cId\":1,\"cName\":\"日常运营\",\"cTag\":\"\",\"cChild\":[{\"cId\":11,\"cName\":\"运营知识 "
                + "1-1\",\"cTag\":\"查看\",\"cParentId\":1,\"cLevel\":1,\"doFlag\":false},{\"cId\":12,\"cName\":\"最完整的地推方案来袭 1-2\",\"cTag\":\"查看\",\"cParentId\":1,\"cLevel\":1,\"doFlag\":false},{\"cId\":13,\"cName\":\"用好消息来做运营 2-1\","
                + "\"cTag\":\"查看\",\"cParentId\":1,\"cLevel\":1,\"doFlag\":false},{\"cId\":14,\"cName\":\"运营指数 2-2\",\"cTag\":\"查看\",\"cParentId\":1,\"cLevel\":1,\"doFlag\":false},{\"cId\":15,\"cName\":\"运营指标 2-2\",\"cTag\":\"查看\",\"cParentId\":1,\"cLevel\":1,\"doFlag\":false}],\"cLevel\":0,\"doFlag\":false},{\"cId\":2,\"cName\":\"管理精髓\",\"cTag\":\"\",\"cChild\":[{\"cId\":11,\"cName\":\"运营策划 3-1\",\"cTag\":\"打开\",\"cParentId\":2,\"cLevel\":1,\"doFlag\":false},{\"cId\":12,\"cName\":\"精细化运营 3-2\",\"cTag\":\"打开\",\"cParentId\":2,\"cLevel\":1,\"doFlag\":false},{\"cId\":13,\"cName\":\"活动营销 4-1\",\"cTag\":\"打开\",\"cParentId\":2,\"cLevel\":1,\"doFlag\":false},{\"cId\":14,\"cName\":\"推广管控 4-2\",\"cTag\":\"打开\",\"cParentId\":2,\"cLevel\":1,\"doFlag\":false},{\"cId\":15,\"cName\":\"数据分析 5-1\",\"cTag\":\"打开\",\"cParentId\":2,\"cLevel\":1,\"doFlag\":false}],\"cLevel\":0,\"doFlag\":false}]";
        // fastjson recurses into cChild, so the children are filled only if CourseNameEnt has a
        // cChild property that can hold a list of nodes.
        List<CourseNameEnt> mList = JSON.parseArray(result, CourseNameEnt.class);
        return mList;
    }

    /**
     * Builds a tree shaped like getCourseNameTreeList's, with two parents holding two and five
     * children. Here the children have doFlag true and a numeric cTag (58, 13, 11, 4, 1, 0, 0 in
     * order), while the parents keep doFlag false and an empty-string cTag.
     */
    public static List<CourseNameEnt> getCourseDownTreeList() {
        // cTag is a JSON number on children but an empty string on parents, so whatever type
        // CourseNameEnt gives cTag must accept values of both kinds.
        String result = "[{\"cId\":1,\"cName\":\"Android开发\",\"cTag\":\"\",\"cChild\":[{\"cId\":11,\"cName\":\"java"
                + "学习\",\"cTag\":58,\"cParentId\":1,\"cLevel\":1,\"doFlag\":true},{\"cId\":12,\"cName\":\"面向对象思维\",\"cTag\":13,\"cParentId\":1,\"cLevel\":1,\"doFlag\":true}],\"cLevel\":0,\"doFlag\":false},{\"cId\"" + ":2,\"cName\":\"Android进阶\",\"cTag\":\"\",\"cChild\":[{\"cId\":"
                + "11,\"cName\":\"UI学习\",\"cTag\":11,\"cParentId\":2,\"cLevel\":1,\"doFlag\":true},{\"cId\":12,\"cName"
                + "\":\"线程学习\",\"cTag\":4,\"cParentId\":2,\"cLevel\":1,\"doFlag\":true},{\"cId\":13,\"cName\":\"activity学习\",\"cTag\":1,\"cParentId\":2,\"cLevel\":1,\"doFlag\":true},{\"cId\":14,\"cName\":\"Service讲解\","
                + "\"cTag\":0,\"cParentId\":2,\"cLevel\":1,\"doFlag\":true},{\"cId\":15,\"cName\":\"BroadCast Receiver" + "理解\",\"cTag\":0,\"cParentId\":2,\"cLevel\":1,\"doFlag\":true}],\"cLevel\":0,\"doFlag\":false}]";
        // Children are attached through cChild exactly as in getCourseNameTreeList, and the result
        // keeps the two parents in source order.
        List<CourseNameEnt> mList = JSON.parseArray(result, CourseNameEnt.class);
        return mList;
    }

    /**
     * Builds FellowShipEnt objects through the constructor instead of from JSON. It reuses literal
     * values seen in getFSList's first conversation, with ids 1 and 2 and a single greeting
     * message.
     */
    public static void start() {
        List<FellowShipEnt> mList = new ArrayList<>();
        // The message array holds one ChatRecord built in place, so this entry carries exactly one
        // message.
        mList.add(new FellowShipEnt(1L,"09-10",true,1L,2L,"张小美","s",new FellowShipEnt.ChatRecord[] {new FellowShipEnt.ChatRecord("你好","09-11",2L,1L)}));
        // Adds a second entry with exactly the same arguments, so the list holds two separate
        // objects with equal values.
        mList.add(new FellowShipEnt(1L,"09-10",true,1L,2L,"张小美","s",new FellowShipEnt.ChatRecord[] {new FellowShipEnt.ChatRecord("你好","09-11",2L,1L)}));

    }
}
