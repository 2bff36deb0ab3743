/*
 * Resolves Android data-binding lookups for a fixed set of layouts: a layout resource id becomes a
 * generated binding object, a view tag string becomes a layout resource id, and a small integer id
 * becomes a property name. getDataBinder and getLayoutId work in the same R.layout id space, so an
 * id from getLayoutId can be handed to getDataBinder, and the 0 it returns for an unknown tag
 * falls through to getDataBinder's null default. No method keeps instance state; they read only
 * their arguments, the TARGET_MIN_SDK constant and the key table in InnerBrLookup. Unknown input
 * never throws from this code: it yields null or 0.
 */
package android.databinding;

import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.CityChooseCityListItemBinding;
import com.zenlenix.internetunion.databinding.DiffEnclosureItemBinding;
import com.zenlenix.internetunion.databinding.DiffEnclosureListItemBinding;
import com.zenlenix.internetunion.databinding.DiffMemberItemBinding;
import com.zenlenix.internetunion.databinding.FraAddAttachmentPageBinding;
import com.zenlenix.internetunion.databinding.FraAddFamilyMemberPageBinding;
import com.zenlenix.internetunion.databinding.FraBestPersonItemBinding;
import com.zenlenix.internetunion.databinding.FraCreaterunionAduitSearchBinding;
import com.zenlenix.internetunion.databinding.FraDictListItemBinding;
import com.zenlenix.internetunion.databinding.FraDiffApplyRecyclerItemBinding;
import com.zenlenix.internetunion.databinding.FraGuestBookPageBinding;
import com.zenlenix.internetunion.databinding.FraJoinunionAduitSearchBinding;
import com.zenlenix.internetunion.databinding.FraMapBusinessBinding;
import com.zenlenix.internetunion.databinding.FraMineHomeBinding;
import com.zenlenix.internetunion.databinding.FraModelWorkerActItemBinding;
import com.zenlenix.internetunion.databinding.FraModelWorkerDetailBinding;
import com.zenlenix.internetunion.databinding.FraModelWorkerItemBinding;
import com.zenlenix.internetunion.databinding.FraModelWorkerListItemBinding;
import com.zenlenix.internetunion.databinding.FraPicMenuItemBinding;
import com.zenlenix.internetunion.databinding.FraShowAttachmentPageBinding;
import com.zenlenix.internetunion.databinding.FraShowFamilyMemberPageBinding;
import com.zenlenix.internetunion.databinding.FraUnionTransferBinding;
import com.zenlenix.internetunion.databinding.HelpFraApplyPage1Binding;
import com.zenlenix.internetunion.databinding.HelpFraApplyPage2Binding;
import com.zenlenix.internetunion.databinding.HelpFraApplyPage3Binding;
import com.zenlenix.internetunion.databinding.HelpFraApplyShowPageBinding;
import com.zenlenix.internetunion.databinding.HomeNewsItemBinding;
import com.zenlenix.internetunion.databinding.LegalFraLawyerDetailBinding;
import com.zenlenix.internetunion.databinding.LegalFraLawyerListItemBinding;
import com.zenlenix.internetunion.databinding.LegalFraLawyerPlanItemBinding;
import com.zenlenix.internetunion.databinding.LegalLawyerPlanBinding;
import com.zenlenix.internetunion.databinding.LegalVcLawyerShowBinding;
import com.zenlenix.internetunion.databinding.LegalVcNewsItem2Binding;
import com.zenlenix.internetunion.databinding.LegalVcNewsListItemBinding;
import com.zenlenix.internetunion.databinding.PublicBusListItemBinding;
import com.zenlenix.internetunion.databinding.PublicBusinessListItemBinding;
import com.zenlenix.internetunion.databinding.PublicProductDetailBinding;
import com.zenlenix.internetunion.databinding.PublicProductPicListItemBinding;
import com.zenlenix.internetunion.databinding.PublicTourismDetailBinding;
import com.zenlenix.internetunion.databinding.PublicTourismDetailIntroItemBinding;
import com.zenlenix.internetunion.databinding.PublicTourismDetailProductItemBinding;
import com.zenlenix.internetunion.databinding.PublicTourismDetailServItemBinding;
import com.zenlenix.internetunion.databinding.PublicTourismListItemBinding;
import com.zenlenix.internetunion.databinding.SearchAreaListItemBinding;
import com.zenlenix.internetunion.databinding.SearchUnionListItemBinding;
import com.zenlenix.internetunion.databinding.SingleFsChatItemBinding;
import com.zenlenix.internetunion.databinding.SingleFsRecordItemBinding;
import com.zenlenix.internetunion.databinding.TrainCourseCommentItemBinding;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseCommentBinding;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseInfoBinding;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseTeacherBinding;
import com.zenlenix.internetunion.databinding.TrainVcUserBinding;
import com.zenlenix.internetunion.databinding.UnionJoinChildJobinfoBinding;
import com.zenlenix.internetunion.databinding.UnionJoinChildMineinfoBinding;
import com.zenlenix.internetunion.databinding.UnionJoinChildUnioninfoBinding;
import com.zenlenix.internetunion.databinding.VcCategoryItemBinding;
import com.zenlenix.internetunion.databinding.VcCommentItemBinding;
import com.zenlenix.internetunion.databinding.VcCommentModuleItemBinding;
import com.zenlenix.internetunion.databinding.VcCouMenuBinding;
import com.zenlenix.internetunion.databinding.VcCouNolineMenuBinding;
import com.zenlenix.internetunion.databinding.VcCouPicMenuBinding;
import com.zenlenix.internetunion.databinding.VcItemListItemBinding;
import com.zenlenix.internetunion.databinding.VcMenuItemBinding;
import com.zenlenix.internetunion.databinding.VcModelWorkerListBinding;
import com.zenlenix.internetunion.databinding.VcNewsCommentItemBinding;
import com.zenlenix.internetunion.databinding.VcNewsDetailBinding;
import com.zenlenix.internetunion.databinding.VcNewsItemBinding;
import com.zenlenix.internetunion.databinding.VcNewsWebviewDetailBinding;

/**
 * Package-private, so only code in the android.databinding package can create or call this mapper;
 * every method is a pure lookup over fixed tables written into the switch statements and the key
 * array.
 */
class DataBinderMapper {
    /**
     * Because the value is assigned in the static block and not in the declaration, this field is
     * not a compile-time constant in the Java sense; readers load it at run time instead of having
     * the number copied into their own code.
     */
    static final int TARGET_MIN_SDK;

    static {
        // Runs once, when the class is first initialized, so the value is set before any instance
        // or static read can observe the field.
        TARGET_MIN_SDK = 16;
    }

    /**
     * Holds no state, so any instance gives the same answers as any other and can be shared
     * freely.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks the generated binding class by layout id and calls its static bind with the caller's
     * view and component; the view itself is not inspected here, so whether it really came from
     * that layout is left to the bind call. The runtime type of the result follows the id, so code
     * that casts the result must cast to the class that matches the id it passed. An id with no
     * case returns null rather than throwing.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutID) {
        // Every branch, the default included, assigns this variable and then breaks, so it is
        // definitely assigned at the single return and no case falls through into the next.
        ViewDataBinding v1;
        // Java case labels must be constant expressions, so each R.layout field named below must
        // be a compile-time constant; if two layouts shared one id, the switch would have
        // duplicate labels and the class would not compile.
        switch(layoutID) {
        case R.layout.city_choose_city_list_item: {
            // Each case has the same shape: both arguments go unchanged into one class's bind and
            // its result becomes the return value, so adding a layout means adding one more case
            // of this form.
            v1 = CityChooseCityListItemBinding.bind(view, component);
            break;
        }
        case R.layout.diff_enclosure_item: {
            v1 = DiffEnclosureItemBinding.bind(view, component);
            break;
        }
        case R.layout.diff_enclosure_list_item: {
            v1 = DiffEnclosureListItemBinding.bind(view, component);
            break;
        }
        case R.layout.diff_member_item: {
            v1 = DiffMemberItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_add_attachment_page: {
            // The add and show attachment pages are separate layouts with separate cases and
            // classes, so passing one page's id with the other page's view sends the view to the
            // wrong bind.
            v1 = FraAddAttachmentPageBinding.bind(view, component);
            break;
        }
        case R.layout.fra_add_family_member_page: {
            v1 = FraAddFamilyMemberPageBinding.bind(view, component);
            break;
        }
        case R.layout.fra_best_person_item: {
            v1 = FraBestPersonItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_createrunion_aduit_search: {
            v1 = FraCreaterunionAduitSearchBinding.bind(view, component);
            break;
        }
        case R.layout.fra_dict_list_item: {
            v1 = FraDictListItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_diff_apply_recycler_item: {
            v1 = FraDiffApplyRecyclerItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_guest_book_page: {
            v1 = FraGuestBookPageBinding.bind(view, component);
            break;
        }
        case R.layout.fra_joinunion_aduit_search: {
            v1 = FraJoinunionAduitSearchBinding.bind(view, component);
            break;
        }
        case R.layout.fra_map_business: {
            v1 = FraMapBusinessBinding.bind(view, component);
            break;
        }
        case R.layout.fra_mine_home: {
            v1 = FraMineHomeBinding.bind(view, component);
            break;
        }
        case R.layout.fra_model_worker_act_item: {
            v1 = FraModelWorkerActItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_model_worker_detail: {
            v1 = FraModelWorkerDetailBinding.bind(view, component);
            break;
        }
        case R.layout.fra_model_worker_item: {
            v1 = FraModelWorkerItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_model_worker_list_item: {
            v1 = FraModelWorkerListItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_pic_menu_item: {
            v1 = FraPicMenuItemBinding.bind(view, component);
            break;
        }
        case R.layout.fra_show_attachment_page: {
            v1 = FraShowAttachmentPageBinding.bind(view, component);
            break;
        }
        case R.layout.fra_show_family_member_page: {
            v1 = FraShowFamilyMemberPageBinding.bind(view, component);
            break;
        }
        case R.layout.fra_union_transfer: {
            v1 = FraUnionTransferBinding.bind(view, component);
            break;
        }
        case R.layout.help_fra_apply_page_1: {
            // The three numbered apply pages map one to one onto three distinct classes; an
            // off-by-one page id returns an object of a neighbouring page's class.
            v1 = HelpFraApplyPage1Binding.bind(view, component);
            break;
        }
        case R.layout.help_fra_apply_page_2: {
            v1 = HelpFraApplyPage2Binding.bind(view, component);
            break;
        }
        case R.layout.help_fra_apply_page_3: {
            v1 = HelpFraApplyPage3Binding.bind(view, component);
            break;
        }
        case R.layout.help_fra_apply_show_page: {
            v1 = HelpFraApplyShowPageBinding.bind(view, component);
            break;
        }
        case R.layout.home_news_item: {
            v1 = HomeNewsItemBinding.bind(view, component);
            break;
        }
        case R.layout.legal_fra_lawyer_detail: {
            v1 = LegalFraLawyerDetailBinding.bind(view, component);
            break;
        }
        case R.layout.legal_fra_lawyer_list_item: {
            v1 = LegalFraLawyerListItemBinding.bind(view, component);
            break;
        }
        case R.layout.legal_fra_lawyer_plan_item: {
            v1 = LegalFraLawyerPlanItemBinding.bind(view, component);
            break;
        }
        case R.layout.legal_lawyer_plan: {
            v1 = LegalLawyerPlanBinding.bind(view, component);
            break;
        }
        case R.layout.legal_vc_lawyer_show: {
            v1 = LegalVcLawyerShowBinding.bind(view, component);
            break;
        }
        case R.layout.legal_vc_news_item2: {
            // The trailing 2 is part of the layout name itself, so this case is unrelated to the
            // vc_news_item layout bound further down.
            v1 = LegalVcNewsItem2Binding.bind(view, component);
            break;
        }
        case R.layout.legal_vc_news_list_item: {
            v1 = LegalVcNewsListItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_bus_list_item: {
            v1 = PublicBusListItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_business_list_item: {
            v1 = PublicBusinessListItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_product_detail: {
            v1 = PublicProductDetailBinding.bind(view, component);
            break;
        }
        case R.layout.public_product_pic_list_item: {
            v1 = PublicProductPicListItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_tourism_detail: {
            // The tourism detail page and its intro, product and serv item layouts below are four
            // separate cases, each returning its own class.
            v1 = PublicTourismDetailBinding.bind(view, component);
            break;
        }
        case R.layout.public_tourism_detail_intro_item: {
            v1 = PublicTourismDetailIntroItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_tourism_detail_product_item: {
            v1 = PublicTourismDetailProductItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_tourism_detail_serv_item: {
            v1 = PublicTourismDetailServItemBinding.bind(view, component);
            break;
        }
        case R.layout.public_tourism_list_item: {
            v1 = PublicTourismListItemBinding.bind(view, component);
            break;
        }
        case R.layout.search_area_list_item: {
            v1 = SearchAreaListItemBinding.bind(view, component);
            break;
        }
        case R.layout.search_union_list_item: {
            v1 = SearchUnionListItemBinding.bind(view, component);
            break;
        }
        case R.layout.single_fs_chat_item: {
            v1 = SingleFsChatItemBinding.bind(view, component);
            break;
        }
        case R.layout.single_fs_record_item: {
            v1 = SingleFsRecordItemBinding.bind(view, component);
            break;
        }
        case R.layout.train_course_comment_item: {
            v1 = TrainCourseCommentItemBinding.bind(view, component);
            break;
        }
        case R.layout.train_vc_detail_course_comment: {
            v1 = TrainVcDetailCourseCommentBinding.bind(view, component);
            break;
        }
        case R.layout.train_vc_detail_course_info: {
            v1 = TrainVcDetailCourseInfoBinding.bind(view, component);
            break;
        }
        case R.layout.train_vc_detail_course_teacher: {
            v1 = TrainVcDetailCourseTeacherBinding.bind(view, component);
            break;
        }
        case R.layout.train_vc_user: {
            v1 = TrainVcUserBinding.bind(view, component);
            break;
        }
        case R.layout.union_join_child_jobinfo: {
            // The three union_join_child layouts are bound independently; each needs its own id to
            // reach its own class.
            v1 = UnionJoinChildJobinfoBinding.bind(view, component);
            break;
        }
        case R.layout.union_join_child_mineinfo: {
            v1 = UnionJoinChildMineinfoBinding.bind(view, component);
            break;
        }
        case R.layout.union_join_child_unioninfo: {
            v1 = UnionJoinChildUnioninfoBinding.bind(view, component);
            break;
        }
        case R.layout.vc_category_item: {
            v1 = VcCategoryItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_comment_item: {
            v1 = VcCommentItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_comment_module_item: {
            v1 = VcCommentModuleItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_cou_menu: {
            v1 = VcCouMenuBinding.bind(view, component);
            break;
        }
        case R.layout.vc_cou_noline_menu: {
            v1 = VcCouNolineMenuBinding.bind(view, component);
            break;
        }
        case R.layout.vc_cou_pic_menu: {
            v1 = VcCouPicMenuBinding.bind(view, component);
            break;
        }
        case R.layout.vc_item_list_item: {
            v1 = VcItemListItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_menu_item: {
            v1 = VcMenuItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_model_worker_list: {
            v1 = VcModelWorkerListBinding.bind(view, component);
            break;
        }
        case R.layout.vc_news_comment_item: {
            v1 = VcNewsCommentItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_news_detail: {
            v1 = VcNewsDetailBinding.bind(view, component);
            break;
        }
        case R.layout.vc_news_item: {
            v1 = VcNewsItemBinding.bind(view, component);
            break;
        }
        case R.layout.vc_news_webview_detail: {
            // Last explicit case; any layout added later needs a case here and a matching tag case
            // in getLayoutId, otherwise the tag maps to 0 and binding yields null.
            v1 = VcNewsWebviewDetailBinding.bind(view, component);
            break;
        }
        default: {
            // Reached by every id without a case, including the 0 that getLayoutId returns for an
            // unknown tag; 0 is not a valid Android resource id, so it can never match a case
            // above.
            v1 = null;
            break;
        }
        }

        // The only exit, so callers see either the bind result or null, never an exception raised
        // by this switch itself.
        return v1;
    }

    /**
     * Returns null for every input, whatever the layout id or the number of views in the array,
     * and it is package-private, unlike the single-view overload above.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutID) {
        return null;
    }

    // Maps a "layout/<name>_0" view tag to its layout resource id, or 0 if unknown.
    int getLayoutId(String tag) {
        // Starting at 0 makes 0 the result for a null tag, a hash with no case, and a hash match
        // whose full string differs.
        int v0 = 0;
        // The null check must come first because calling hashCode on a null reference throws
        // NullPointerException.
        if(tag != null) {
            // Lookup runs in two steps: String.hashCode picks at most one candidate case, then
            // equals confirms the whole string. For example, "layout/vc_cou_menu_0" reaches the
            // case paired with it and gets R.layout.vc_cou_menu, while any other string that lands
            // on that case fails equals and leaves 0.
            switch(tag.hashCode()) {
            // Hash values can be negative because String.hashCode works in int arithmetic that
            // wraps on overflow; the cases are listed in ascending hash order, which does not
            // affect which case a Java switch selects.
            case -2076713820: {
                // The equals check guards against collisions: a different string with this same
                // hash skips the assignment and breaks with 0 instead of taking this layout's id.
                if(tag.equals("layout/train_vc_detail_course_comment_0")) {
                    v0 = R.layout.train_vc_detail_course_comment;
                }
                break;
            }
            case -1997222774: {
                // Only the complete string is compared, so "layout/vc_comment_module_item_0" and
                // "layout/vc_comment_item_0" cannot be confused even though they share a leading
                // part.
                if(tag.equals("layout/vc_comment_module_item_0")) {
                    v0 = R.layout.vc_comment_module_item;
                }
                break;
            }
            case -1922949193: {
                if(tag.equals("layout/fra_add_family_member_page_0")) {
                    v0 = R.layout.fra_add_family_member_page;
                }
                break;
            }
            case -1922774996: {
                if(tag.equals("layout/train_course_comment_item_0")) {
                    v0 = R.layout.train_course_comment_item;
                }
                break;
            }
            case -1894811179: {
                // The home_news_item, vc_news_item and legal_vc_news_item2 tags are three distinct
                // strings with three distinct cases; a shared word in the name does not link them.
                if(tag.equals("layout/home_news_item_0")) {
                    v0 = R.layout.home_news_item;
                }
                break;
            }
            case -1829842546: {
                if(tag.equals("layout/help_fra_apply_show_page_0")) {
                    v0 = R.layout.help_fra_apply_show_page;
                }
                break;
            }
            case -1822190272: {
                if(tag.equals("layout/fra_model_worker_item_0")) {
                    v0 = R.layout.fra_model_worker_item;
                }
                break;
            }
            case -1754981517: {
                if(tag.equals("layout/vc_cou_menu_0")) {
                    v0 = R.layout.vc_cou_menu;
                }
                break;
            }
            case -1730307101: {
                if(tag.equals("layout/vc_news_item_0")) {
                    v0 = R.layout.vc_news_item;
                }
                break;
            }
            case -1655481385: {
                if(tag.equals("layout/vc_menu_item_0")) {
                    v0 = R.layout.vc_menu_item;
                }
                break;
            }
            case -1497746595: {
                if(tag.equals("layout/fra_show_family_member_page_0")) {
                    v0 = R.layout.fra_show_family_member_page;
                }
                break;
            }
            case -1435962906: {
                // A worked hash check: the three apply-page tags differ only in the digit that
                // sits two characters before the end, where String.hashCode weights a character by
                // 31 squared, that is 961. So going from "1" to "2" adds 961, giving -1435962906 +
                // 961 = -1435961945.
                if(tag.equals("layout/help_fra_apply_page_1_0")) {
                    v0 = R.layout.help_fra_apply_page_1;
                }
                break;
            }
            case -1435961945: {
                // Adding another 961 gives -1435961945 + 961 = -1435960984, which is the hash of
                // the page 3 tag in the next case.
                if(tag.equals("layout/help_fra_apply_page_2_0")) {
                    v0 = R.layout.help_fra_apply_page_2;
                }
                break;
            }
            case -1435960984: {
                if(tag.equals("layout/help_fra_apply_page_3_0")) {
                    v0 = R.layout.help_fra_apply_page_3;
                }
                break;
            }
            case -1391508797: {
                if(tag.equals("layout/vc_news_comment_item_0")) {
                    v0 = R.layout.vc_news_comment_item;
                }
                break;
            }
            case -1136515326: {
                if(tag.equals("layout/fra_best_person_item_0")) {
                    v0 = R.layout.fra_best_person_item;
                }
                break;
            }
            case -1115713117: {
                if(tag.equals("layout/fra_map_business_0")) {
                    v0 = R.layout.fra_map_business;
                }
                break;
            }
            case -1084856449: {
                if(tag.equals("layout/legal_fra_lawyer_list_item_0")) {
                    v0 = R.layout.legal_fra_lawyer_list_item;
                }
                break;
            }
            case -1051454222: {
                if(tag.equals("layout/single_fs_record_item_0")) {
                    v0 = R.layout.single_fs_record_item;
                }
                break;
            }
            case -1035836057: {
                if(tag.equals("layout/train_vc_detail_course_teacher_0")) {
                    v0 = R.layout.train_vc_detail_course_teacher;
                }
                break;
            }
            case -832848117: {
                if(tag.equals("layout/train_vc_detail_course_info_0")) {
                    v0 = R.layout.train_vc_detail_course_info;
                }
                break;
            }
            case -828800184: {
                if(tag.equals("layout/legal_fra_lawyer_detail_0")) {
                    v0 = R.layout.legal_fra_lawyer_detail;
                }
                break;
            }
            case -805837343: {
                if(tag.equals("layout/vc_news_detail_0")) {
                    v0 = R.layout.vc_news_detail;
                }
                break;
            }
            case -724212049: {
                if(tag.equals("layout/fra_add_attachment_page_0")) {
                    v0 = R.layout.fra_add_attachment_page;
                }
                break;
            }
            case -672496617: {
                if(tag.equals("layout/vc_cou_noline_menu_0")) {
                    v0 = R.layout.vc_cou_noline_menu;
                }
                break;
            }
            case -436449056: {
                if(tag.equals("layout/public_tourism_list_item_0")) {
                    v0 = R.layout.public_tourism_list_item;
                }
                break;
            }
            case -394127349: {
                if(tag.equals("layout/single_fs_chat_item_0")) {
                    v0 = R.layout.single_fs_chat_item;
                }
                break;
            }
            case -363256277: {
                if(tag.equals("layout/union_join_child_unioninfo_0")) {
                    v0 = R.layout.union_join_child_unioninfo;
                }
                break;
            }
            case -315806394: {
                if(tag.equals("layout/diff_enclosure_item_0")) {
                    v0 = R.layout.diff_enclosure_item;
                }
                break;
            }
            case -313013287: {
                if(tag.equals("layout/union_join_child_jobinfo_0")) {
                    v0 = R.layout.union_join_child_jobinfo;
                }
                break;
            }
            case -289381175: {
                if(tag.equals("layout/fra_show_attachment_page_0")) {
                    v0 = R.layout.fra_show_attachment_page;
                }
                break;
            }
            case -223859630: {
                if(tag.equals("layout/fra_createrunion_aduit_search_0")) {
                    v0 = R.layout.fra_createrunion_aduit_search;
                }
                break;
            }
            case -98679776: {
                if(tag.equals("layout/fra_pic_menu_item_0")) {
                    v0 = R.layout.fra_pic_menu_item;
                }
                break;
            }
            case -78671132: {
                if(tag.equals("layout/public_tourism_detail_serv_item_0")) {
                    v0 = R.layout.public_tourism_detail_serv_item;
                }
                break;
            }
            case 67634171: {
                // The first case with a positive hash; negative and positive cases behave the
                // same, so only the equals check decides the result.
                if(tag.equals("layout/fra_union_transfer_0")) {
                    v0 = R.layout.fra_union_transfer;
                }
                break;
            }
            case 150108213: {
                if(tag.equals("layout/public_bus_list_item_0")) {
                    v0 = R.layout.public_bus_list_item;
                }
                break;
            }
            case 207753591: {
                if(tag.equals("layout/public_business_list_item_0")) {
                    v0 = R.layout.public_business_list_item;
                }
                break;
            }
            case 330214036: {
                if(tag.equals("layout/legal_fra_lawyer_plan_item_0")) {
                    v0 = R.layout.legal_fra_lawyer_plan_item;
                }
                break;
            }
            case 440234900: {
                if(tag.equals("layout/diff_member_item_0")) {
                    v0 = R.layout.diff_member_item;
                }
                break;
            }
            case 522433007: {
                if(tag.equals("layout/public_product_pic_list_item_0")) {
                    v0 = R.layout.public_product_pic_list_item;
                }
                break;
            }
            case 562743144: {
                // Every tag here ends in "_0"; a tag with any other ending fails equals or hits no
                // case, and the result is 0.
                if(tag.equals("layout/fra_diff_apply_recycler_item_0")) {
                    v0 = R.layout.fra_diff_apply_recycler_item;
                }
                break;
            }
            case 582821571: {
                if(tag.equals("layout/diff_enclosure_list_item_0")) {
                    v0 = R.layout.diff_enclosure_list_item;
                }
                break;
            }
            case 594455013: {
                if(tag.equals("layout/search_area_list_item_0")) {
                    v0 = R.layout.search_area_list_item;
                }
                break;
            }
            case 599605653: {
                if(tag.equals("layout/union_join_child_mineinfo_0")) {
                    v0 = R.layout.union_join_child_mineinfo;
                }
                break;
            }
            case 640593480: {
                if(tag.equals("layout/vc_cou_pic_menu_0")) {
                    v0 = R.layout.vc_cou_pic_menu;
                }
                break;
            }
            case 685421671: {
                if(tag.equals("layout/vc_news_webview_detail_0")) {
                    v0 = R.layout.vc_news_webview_detail;
                }
                break;
            }
            case 752399245: {
                if(tag.equals("layout/fra_model_worker_act_item_0")) {
                    v0 = R.layout.fra_model_worker_act_item;
                }
                break;
            }
            case 756352778: {
                if(tag.equals("layout/city_choose_city_list_item_0")) {
                    v0 = R.layout.city_choose_city_list_item;
                }
                break;
            }
            case 804742059: {
                // The tag keeps the digit from the layout name before its "_0" suffix, so
                // "layout/legal_vc_news_item2_0" is the exact string that is required.
                if(tag.equals("layout/legal_vc_news_item2_0")) {
                    v0 = R.layout.legal_vc_news_item2;
                }
                break;
            }
            case 869909962: {
                if(tag.equals("layout/legal_lawyer_plan_0")) {
                    v0 = R.layout.legal_lawyer_plan;
                }
                break;
            }
            case 950586436: {
                if(tag.equals("layout/fra_joinunion_aduit_search_0")) {
                    v0 = R.layout.fra_joinunion_aduit_search;
                }
                break;
            }
            case 987906349: {
                if(tag.equals("layout/fra_mine_home_0")) {
                    v0 = R.layout.fra_mine_home;
                }
                break;
            }
            case 1088748542: {
                if(tag.equals("layout/fra_model_worker_detail_0")) {
                    v0 = R.layout.fra_model_worker_detail;
                }
                break;
            }
            case 1157520451: {
                if(tag.equals("layout/public_product_detail_0")) {
                    v0 = R.layout.public_product_detail;
                }
                break;
            }
            case 1348266368: {
                if(tag.equals("layout/public_tourism_detail_intro_item_0")) {
                    v0 = R.layout.public_tourism_detail_intro_item;
                }
                break;
            }
            case 1396792337: {
                // This case and the comment_module case differ in the full string, so each maps
                // only to its own layout id.
                if(tag.equals("layout/vc_comment_item_0")) {
                    v0 = R.layout.vc_comment_item;
                }
                break;
            }
            case 1476787591: {
                if(tag.equals("layout/public_tourism_detail_0")) {
                    v0 = R.layout.public_tourism_detail;
                }
                break;
            }
            case 1544203017: {
                if(tag.equals("layout/fra_model_worker_list_item_0")) {
                    v0 = R.layout.fra_model_worker_list_item;
                }
                break;
            }
            case 1648755160: {
                if(tag.equals("layout/vc_category_item_0")) {
                    v0 = R.layout.vc_category_item;
                }
                break;
            }
            case 1655319915: {
                if(tag.equals("layout/fra_dict_list_item_0")) {
                    v0 = R.layout.fra_dict_list_item;
                }
                break;
            }
            case 1688066098: {
                if(tag.equals("layout/train_vc_user_0")) {
                    v0 = R.layout.train_vc_user;
                }
                break;
            }
            case 1731901965: {
                if(tag.equals("layout/vc_model_worker_list_0")) {
                    v0 = R.layout.vc_model_worker_list;
                }
                break;
            }
            case 1768022662: {
                if(tag.equals("layout/vc_item_list_item_0")) {
                    v0 = R.layout.vc_item_list_item;
                }
                break;
            }
            case 1789617091: {
                if(tag.equals("layout/search_union_list_item_0")) {
                    v0 = R.layout.search_union_list_item;
                }
                break;
            }
            case 1826278272: {
                if(tag.equals("layout/legal_vc_news_list_item_0")) {
                    v0 = R.layout.legal_vc_news_list_item;
                }
                break;
            }
            case 1849484610: {
                if(tag.equals("layout/legal_vc_lawyer_show_0")) {
                    v0 = R.layout.legal_vc_lawyer_show;
                }
                break;
            }
            case 1942439648: {
                if(tag.equals("layout/fra_guest_book_page_0")) {
                    v0 = R.layout.fra_guest_book_page;
                }
                break;
            }
            case 2058963805: {
                // Last and largest hash; a tag that hashes above this value, or between listed
                // values, goes to the default.
                if(tag.equals("layout/public_tourism_detail_product_item_0")) {
                    v0 = R.layout.public_tourism_detail_product_item;
                }
                break;
            }
            // Most unknown tags end here; the rest reach a case above but fail equals, and both
            // paths leave the result at 0.
            default: {
                break;
            }
            }
        }

        // Returns either a matching R.layout id or 0; passing that 0 on to getDataBinder reaches
        // its default and gives null.
        return v0;
    }

    /**
     * Uses the id as a plain index into InnerBrLookup.sKeys; with 36 entries, ids 0 to 35 are
     * valid, so 0 gives "_all", 35 gives "news", and -1 or 36 give null.
     */
    String convertBrIdToString(int id) {
        // The || short-circuits: a negative id is rejected before it is used as an index, and the
        // length check stops ids of 36 and above, so an out-of-range id returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        return id < 0 || id >= InnerBrLookup.sKeys.length ? null : InnerBrLookup.sKeys[id];
    }

    /**
     * A nested holder class is only initialized on its first use, so the key array is built the
     * first time convertBrIdToString reads it, not when DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Each position is an id and each string its name. The lookup is case-sensitive, so
         * "Comment" at index 6 and "comment" at index 33 are separate ids, as are "Menu" at 18 and
         * "menu" at 34; inserting an entry shifts every later index.
         */
        static String[] sKeys = new String[]{"_all", "Area", "Article", "BDLocation", "Book", "Bus", "Comment", "Course", "Dict", "EncName", "Enclosure", "FellowShip", "Intro", "Item", "Lawyer", "Log", "MW", "Member", "Menu", "ModelWorker", "NewsEnt", "Num", "Person", "Pic", "PicSize", "PicUrl", "Plan", "Product", "Serv", "Tea", "Union", "User", "Worker", "comment", "menu", "news"};
    }
}
