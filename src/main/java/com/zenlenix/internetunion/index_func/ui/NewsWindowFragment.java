/*
 * Displays a module's news in a NewsVC controller mounted inside the fragment's linear layout.
 * ViewDo binds the views, reads the module id stored by newInstance, creates the controller,
 * attaches it to mLT and then fills it; onDetach detaches it again. No data is fetched. Instead,
 * onInitData builds a hard-coded list of entries chosen by module id and passes it through
 * fillData, which the host can also call with its own IndexEnt.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.entity.IndexEnt;
import com.zenlenix.internetunion.index_func.entity.NewsEnt;
import com.zenlenix.internetunion.index_func.vc.NewsVC;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class NewsWindowFragment extends Base2BackFragment {

    private static final String mMoudle = "NewsWindowFragment";

    /**
     * Module id read from the arguments. It stays 0 until ViewDo runs, and 0 matches no case in
     * onInitData, so it yields an empty list.
     */
    long mMoudleId = 0;

    @BindView(R.id.Index_Layout)
    AutoLinearLayout mLT;
    @BindView(R.id.Index_Frame_Layout)
    AutoFrameLayout mFrame;
    /**
     * Created in ViewDo; fillData and onDetach use it directly, so they depend on ViewDo having
     * run first.
     */
    private NewsVC mNewsLT;
    /**
     * Kept between calls so that onInitData can reuse its list instead of allocating a new one
     * each time.
     */
    private IndexEnt indexEnt;

    @Override
    public String TitleName() {
        return null;
    }

    @Override
    public void LeftClickDo() {

    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        // Binding must come before attachRoot, because mLT stays null until ButterKnife assigns
        // it.
        ButterKnife.bind(this, mView);
        mMoudleId = getArguments().getLong(mMoudle);
        mNewsLT = new NewsVC(getContext());
        mNewsLT.attachRoot(mLT);
        onInitData(mMoudleId);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches the controller from mLT when the fragment leaves its host, pairing with
        // attachRoot in ViewDo.
        mNewsLT.detachedRoot();
    }
    @Override
    protected int LayoutResId() {
        return R.layout.fra_news_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    public static NewsWindowFragment newInstance(long MoudleId) {
        Bundle mBundle = new Bundle();
        // The id is stored under the mMoudle key, which is the same key ViewDo reads with getLong.
        mBundle.putLong(mMoudle, MoudleId);
        NewsWindowFragment fragment = new NewsWindowFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }


    public void fillData(IndexEnt ent){
        // Only the mNews list is passed on; anything else in the IndexEnt is ignored here.
        mNewsLT.fillData(ent.mNews);
    }


    // Fills the list with fixed sample news for the given module
    private void onInitData(long moudlerId){
        // Each branch leaves a usable list: a fresh IndexEnt gets a new list, a missing list is
        // created, and an existing list is emptied so entries from an earlier call do not pile up.
        if(indexEnt==null){
            indexEnt = new IndexEnt();
            indexEnt.mNews = new ArrayList<>();
        }else {
            if(indexEnt.mNews ==null){
                indexEnt.mNews = new ArrayList<>();
            }else {
                indexEnt.mNews.clear();
            }
        }
        // The long id is narrowed to int for the switch. Ids 1 to 3 each pick a set of entries,
        // and any other value leaves the list empty.
        switch ((int)moudlerId){
            case 1:{
                // Modules 1 and 3 start with an entry whose first argument is -1, with empty text
                // and no images, carrying only the section label; module 2 has no such entry.
                indexEnt.mNews.add(new NewsEnt(-1,0,"","","",false,null,"省总动态",1,0,null));
                indexEnt.mNews.add(new NewsEnt(1,1,"谢亦森深情寄语全省工会“金秋助学”活动受助的学子们： 保持感恩心进取心责任心 在奋斗和奉献中谱写青春的华章","2017-07-30","正文",true,new String[]{
                        "http://www.union-news.example/upload/201708/23/201708231517418606.jpg",
                },"省总动态",1,250,null));
                indexEnt.mNews.add(new NewsEnt(1,2,"陈文明赴上饶、鹰潭督导“建家、强家、暖家”专项行动","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/22/201708221110188522.jpg",},"省总动态",1,250,null));
                indexEnt.mNews.add(new NewsEnt(1,3,"凝聚起全省产业工人的磅礴力量","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/07/201708071644078750.jpg",},"省总动态",1,250,null));
                indexEnt.mNews.add(new NewsEnt(2,4,"(省总动态)根据国家统一批示以及批文指示，省总工会召开全体会议","2017-07-30","正文",false,new String[]{
                        "http://www.union-news.example/upload/201505/04/201505041556550504.jpg",
                        "http://www.union-news.example/upload/201505/04/201505041557080140.jpg",
                },"省总动态",1,180,null));

                // The four entries above are added a second time, so module 1 yields nine entries:
                // the label entry plus two copies of each article.
                indexEnt.mNews.add(new NewsEnt(1,1,"谢亦森深情寄语全省工会“金秋助学”活动受助的学子们： 保持感恩心进取心责任心 在奋斗和奉献中谱写青春的华章","2017-07-30","正文",true,new String[]{
                        "http://www.union-news.example/upload/201708/23/201708231517418606.jpg",
                },"省总动态",1,250,null));
                indexEnt.mNews.add(new NewsEnt(1,2,"陈文明赴上饶、鹰潭督导“建家、强家、暖家”专项行动","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/22/201708221110188522.jpg",},"省总动态",1,250,null));
                indexEnt.mNews.add(new NewsEnt(1,3,"凝聚起全省产业工人的磅礴力量","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/07/201708071644078750.jpg",},"省总动态",1,250,null));
                indexEnt.mNews.add(new NewsEnt(2,4,"(省总动态)根据国家统一批示以及批文指示，省总工会召开全体会议","2017-07-30","正文",false,new String[]{
                        "http://www.union-news.example/upload/201505/04/201505041556550504.jpg",
                        "http://www.union-news.example/upload/201505/04/201505041557080140.jpg",
                },"省总动态",1,180,null));
            }
            break;
            case 2:{
                indexEnt.mNews.add(new NewsEnt(1,5,"井冈山市总工会走乡镇、走企业推进“建家、强家、暖家”专项行动","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/25/201708251521541250.jpg",},"党建专栏",2,250,null));
                indexEnt.mNews.add(new NewsEnt(1,6,"陈文明一行来万年开展“建家强家暧家”专项行动督导","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/16/201708161710261408.jpg",},"党建专栏",2,250,null));
                indexEnt.mNews.add(new NewsEnt(1,7,"中航工业洪都：举办交响音乐会为职工送文化“大餐","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201410/08/201410081058038988.jpg",},"党建专栏",2,250,null));
                indexEnt.mNews.add(new NewsEnt(3,8,"(党建专栏)根据国家统一批示以及批文指示，省总工会召开全体会议","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201508/13/201508131235517121.jpg",},"党建专栏",2,180,null));
            }
            break;
            case 3:{
                // Module 3 yields five entries: this label entry and four articles.
                indexEnt.mNews.add(new NewsEnt(-1,0,"","","",false,null,"工作专栏",3,0,null));
                indexEnt.mNews.add(new NewsEnt(1,9,"方大特钢举办庆祝八一建军节夏季纳凉文化活动","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/02/201708021127175090.jpg",},"工作专栏",3,250,null));
                indexEnt.mNews.add(new NewsEnt(1,16,"分宜县总工会举办“中国梦·劳动美—放飞梦想·点亮未来”全县农民工拔河比赛","2017-07-30","正文",false,new String[]{
                        "http://www.union-news.example/upload/201311/23/201311231638245930.JPG",
                },"工作专栏",3,250,null));
                indexEnt.mNews.add(new NewsEnt(3,17,"进贤县举行第三届“国宝+国球”乒乓球全民挑战赛","2017-07-30","正文",false,new String[]{
                        "http://img4.imgtn.bdimg.com/it/u=3046097751,2465618804&fm=27&gp=0.jpg",
                },"工作专栏",3,250,null));
                indexEnt.mNews.add(new NewsEnt(1,18,"井冈山市总工会走乡镇、走企业推进“建家、强家、暖家”专项行动","2017-07-30","正文",false,new String[]{"http://www.union-news.example/upload/201708/25/201708251521541250.jpg",},"党建专栏",3,250,null));
            }
            break;
            default:
                break;
        }
        // Runs for every id, so ids that matched no case still pass an empty list to the
        // controller.
        fillData(indexEnt);

    }

}
