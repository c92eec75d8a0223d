/*
 * Builds the preview screen's fixed choices once: titles from string resources, colour ints from a
 * resource array, gradient specs from inline strings, and background groups from inline asset
 * paths. All of it runs in the single coroutine started from init, and each list reaches its
 * LiveData through one setValue call. Because LiveData keeps its last value, observers that attach
 * after creation still receive every list. The Context passed to the constructor is read only
 * inside that coroutine.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.R
import model.TemplateModel
import kotlinx.coroutines.launch
import utils.ViewUtils

//load category & preview text color
class PreviewViewModel(context: Context) : ViewModel() {
    /**
     * previewColors holds the colour ints read from R.array.preview_color.
     */
    val previewColors = MutableLiveData<List<Int>>()

    /**
     * These LiveData fields are filled only from the init block below, with each list created
     * there exactly once.
     */
    val categories = MutableLiveData<List<String>>()
    /**
     * Every stop below is a six-digit #RRGGBB value with no alpha, so Color.parseColor on any of
     * them gives a fully opaque colour.
     */
    val gradients = MutableLiveData<List<String>>()
    /**
     * There are ten groups, in this order: flower, pattern, unique, multi colour, holiday, life
     * style, light, love, macro and nature. A list index picks a group by that order, so 4 is
     * holiday.
     */
    val templates = MutableLiveData<List<TemplateModel>>()

    // Fill all lists once, in the view model's scope
    init {
        // The block runs once per view model, in viewModelScope, which dispatches on the main
        // thread. Nothing in it suspends, so all four lists are built in one pass, in the order
        // written.
        viewModelScope.launch {
            // Titles are resolved once, in the locale the context has when the view model is
            // built. A later language change shows translated titles only with a new view model.
            var list = arrayListOf<String>()
            // The list order here is the order of categories, so index 0 is the abstract_ string.
            list.add(ViewUtils.getString(R.string.abstract_, context))
            list.add(ViewUtils.getString(R.string.nature, context))
            list.add(ViewUtils.getString(R.string.geometric,context))
            list.add(ViewUtils.getString(R.string.vintage, context))
            list.add(ViewUtils.getString(R.string.neon,context))
            list.add(ViewUtils.getString(R.string.textures,context))
            list.add(ViewUtils.getString(R.string.watercolor,context))
            list.add(ViewUtils.getString(R.string.gradient,context))
            // There are nine titles in all, so the last one, minimalist, is at index 8.
            list.add(ViewUtils.getString(R.string.minimalist,context))

            // categories is handed to setValue before the colours and gradients are built, so it is the
            // first of the four lists produced.
            categories.setValue(list)

            val listColor = arrayListOf<Int>()
            // The ints come straight from the R.array.preview_color resource, in resource order.
            // If that array is empty, previewColors receives an empty list rather than null.
            listColor.addAll(context.getResources().getIntArray(R.array.preview_color).toList())
            // setValue is allowed only on the main thread. It works here because of the main
            // dispatcher, and moving this block off that dispatcher would require postValue.
            previewColors.setValue(listColor)
            val listGr = arrayListOf<String>()
            // Each entry is one comma-separated string of hex colours. Most have two stops, but
            // some have three (see the entries further down), so whatever splits these must not
            // assume a fixed count.
            listGr.add("#2E3192,#1BFFFF")
            // This is index 1 of gradients. Splitting it on commas gives ["#D4145A", "#FBB03B"],
            // with the start colour first.
            listGr.add("#D4145A,#FBB03B")
            listGr.add("#009245,#FCEE21")
            listGr.add("#662D8C,#ED1E79")
            listGr.add("#EE9CA7,#FFDDE1")
            listGr.add("#614385,#516395")
            listGr.add("#02AABD,#00CDAC")
            listGr.add("#FF512F,#DD2476")
            listGr.add("#FF5F6D,#FFC371")
            listGr.add("#BFF098,#6FD6FF")
            listGr.add("#4E65FF,#92EFFD")
            listGr.add("#A9F1DF,#FFBBBB")
            // The hex digits here are in mixed case ("#E4EfE9"), so anything matching these
            // strings as text must compare case-insensitively.
            listGr.add("#93A5CF,#E4EfE9")
            listGr.add("#09203F,#537895")
            listGr.add("#FFECD2,#FCB69F")
            listGr.add("#6a11cb,#2575fc")
            listGr.add("#11998E,#38EF7D")
            listGr.add("#C6EA8D,#FE90AF")
            listGr.add("#EA8D8D,#A890FE")
            listGr.add("#D8B5FF,#1EAE98")
            listGr.add("#FF61D2,#FE9090")
            listGr.add("#FDC928,#FFFFFF")
            // This entry and the next share their first stop, so a gradient cannot be identified
            // by its first colour alone.
            listGr.add("#D5B33E,#CB403C")
            listGr.add("#D5B33E,#5E8915")
            listGr.add("#56DC3E,#EB6561")
            listGr.add("#2478FF,#E8F2FF")
            listGr.add("#131CCF,#BC00E5")
            listGr.add("#DF15AF,#5F236C")
            listGr.add("#3FF65E,#A3FFA7")
            listGr.add("#27B7F5,#D43F49")
            listGr.add("#242016,#EBECE8")
            listGr.add("#F90062,#B5992E")
            listGr.add("#48DC3E,#EE7017")
            listGr.add("#2C2C2C,#E7E7E7")
            // This is index 34. Its first and last stops are the same colour, so the split gives
            // three items with a repeat, and removing duplicate stops would leave two.
            listGr.add("#D9B23B,#FEEDA5,#D9B23B")
            listGr.add("#3B2666,#B778EC")
            listGr.add("#B99AE2,#F97392,#FEE4AC")
            listGr.add("#D64155,#89226B")
            listGr.add("#87CCD0,#6C49DB")
            listGr.add("#CF2B00,#EEED36,#CF2B00")
            listGr.add("#F26DF6,#1C94FF")
            listGr.add("#FF9933,#FFFFFF,#008000")
            listGr.add("#FD8A00,#0B6D28")

            // There are 43 entries, at indices 0 to 42. The three-stop ones are at 34, 36, 39 and
            // 41, and all the others have two.
            gradients.setValue(listGr)

            // Each TemplateModel pairs a localized title with its list of asset paths. Titles and
            // path lists are kept in step by being added together, and the order of adds is the
            // order of listT.
            val listT = arrayListOf<TemplateModel>()

            // Only the group titles depend on the locale. The asset paths are fixed strings, so
            // switching language changes the titles but never which images appear.
            val f = ViewUtils.getString(R.string.flower, context)
            val ft = arrayListOf<String>()
            // The android_asset file URI prefix points into the APK's assets folder. Only loaders
            // that understand that scheme can read it, because no such path exists in the regular
            // file system.
            ft.add("file:///android_asset/backgrounds/flower/flower_1.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_2.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_3.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_4.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_5.webp")
            // The numbering skips flower_6 and later flower_15, so a position in ft is not the
            // file's number. For example, index 5 is flower_7.
            ft.add("file:///android_asset/backgrounds/flower/flower_7.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_8.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_9.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_10.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_11.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_12.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_13.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_14.webp")
            // Index 13 is flower_16, and the last index, 20, is flower_23.
            ft.add("file:///android_asset/backgrounds/flower/flower_16.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_17.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_18.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_19.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_20.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_21.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_22.webp")
            ft.add("file:///android_asset/backgrounds/flower/flower_23.webp")
            // The flower group holds 21 paths.
            listT.add(TemplateModel(f,ft))

            val p = ViewUtils.getString(R.string.pattern, context)
            val pt = arrayListOf<String>()
            // These files come from backgrounds/pattern, a different folder from the blend pattern
            // overlays that loadPatterns posts, even though the file names match.
            pt.add("file:///android_asset/backgrounds/pattern/pattern_1.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_2.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_3.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_4.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_5.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_6.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_7.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_8.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_9.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_10.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_11.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_12.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_13.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_14.webp")
            pt.add("file:///android_asset/backgrounds/pattern/pattern_15.webp")
            // There are 15 consecutive pattern paths, so index n is pattern_(n+1).
            listT.add(TemplateModel(p,pt))

            val u = ViewUtils.getString(R.string.unique, context)
            val ut = arrayListOf<String>()
            // There are 19 unique paths, and index n is unique_(n+1).
            ut.add("file:///android_asset/backgrounds/unique/unique_1.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_2.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_3.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_4.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_5.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_6.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_7.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_8.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_9.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_10.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_11.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_12.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_13.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_14.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_15.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_16.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_17.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_18.webp")
            ut.add("file:///android_asset/backgrounds/unique/unique_19.webp")
            listT.add(TemplateModel(u,ut))

            val m = ViewUtils.getString(R.string.multi_color, context)
            val mt = arrayListOf<String>()
            // The MultiColor folder name is mixed case and the files use the mc_ prefix. Asset
            // lookups are case-sensitive, so the path must match exactly.
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_1.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_2.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_3.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_4.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_5.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_6.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_7.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_8.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_9.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_10.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_11.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_12.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_13.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_14.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_15.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_16.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_17.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_18.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_19.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_20.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_21.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_22.webp")
            mt.add("file:///android_asset/backgrounds/MultiColor/mc_23.webp")
            // There are 23 multi colour paths, mc_1 to mc_23, so index n is mc_(n+1).
            listT.add(TemplateModel(m,mt))

            val h = ViewUtils.getString(R.string.holiday, context)
            val ht = arrayListOf<String>()
            // The holiday files start at _0, so the first entry is christmast_0 and index n maps
            // to christmast_n.
            ht.add("file:///android_asset/backgrounds/holiday/christmast_0.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_1.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_2.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_3.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_4.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_5.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_6.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_7.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_8.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_9.webp")
            ht.add("file:///android_asset/backgrounds/holiday/christmast_10.webp")
            // There are 11 holiday paths, christmast_0 to christmast_10.
            listT.add(TemplateModel(h,ht))

            val ls = ViewUtils.getString(R.string.life_style, context)
            val lst = arrayListOf<String>()
            // The file names here are not consecutive (01, 02, 03, 05 … 39). Only the listed files
            // are offered.
            lst.add("file:///android_asset/backgrounds/life_style/01.webp")
            lst.add("file:///android_asset/backgrounds/life_style/02.webp")
            lst.add("file:///android_asset/backgrounds/life_style/03.webp")
            // Index 3 is 05.webp, because 04 is not listed.
            lst.add("file:///android_asset/backgrounds/life_style/05.webp")
            lst.add("file:///android_asset/backgrounds/life_style/06.webp")
            lst.add("file:///android_asset/backgrounds/life_style/07.webp")
            lst.add("file:///android_asset/backgrounds/life_style/09.webp")
            lst.add("file:///android_asset/backgrounds/life_style/31.webp")
            lst.add("file:///android_asset/backgrounds/life_style/37.webp")
            lst.add("file:///android_asset/backgrounds/life_style/39.webp")
            // There are 10 life style paths, and the last, at index 9, is 39.webp.
            listT.add(TemplateModel(ls,lst))

            val l = ViewUtils.getString(R.string.light, context)
            val lt = arrayListOf<String>()
            // Files 00 to 07 fill indices 0 to 7, so in that range index n names file 0n.
            lt.add("file:///android_asset/backgrounds/light/00.webp")
            lt.add("file:///android_asset/backgrounds/light/01.webp")
            lt.add("file:///android_asset/backgrounds/light/02.webp")
            lt.add("file:///android_asset/backgrounds/light/03.webp")
            lt.add("file:///android_asset/backgrounds/light/04.webp")
            lt.add("file:///android_asset/backgrounds/light/05.webp")
            lt.add("file:///android_asset/backgrounds/light/06.webp")
            lt.add("file:///android_asset/backgrounds/light/07.webp")
            // From index 8 (22.webp) to index 17 (55.webp) the numbers are sparse.
            lt.add("file:///android_asset/backgrounds/light/22.webp")
            lt.add("file:///android_asset/backgrounds/light/24.webp")
            lt.add("file:///android_asset/backgrounds/light/28.webp")
            lt.add("file:///android_asset/backgrounds/light/29.webp")
            lt.add("file:///android_asset/backgrounds/light/40.webp")
            lt.add("file:///android_asset/backgrounds/light/41.webp")
            lt.add("file:///android_asset/backgrounds/light/52.webp")
            lt.add("file:///android_asset/backgrounds/light/53.webp")
            lt.add("file:///android_asset/backgrounds/light/54.webp")
            lt.add("file:///android_asset/backgrounds/light/55.webp")
            // The light group holds 18 paths.
            listT.add(TemplateModel(l,lt))

            val lv = ViewUtils.getString(R.string.love, context)
            val lvt = arrayListOf<String>()
            // Love names have no zero padding and start at 2, so index n is (n+2).webp. For
            // example, index 9 is 11.webp.
            lvt.add("file:///android_asset/backgrounds/love/2.webp")
            lvt.add("file:///android_asset/backgrounds/love/3.webp")
            lvt.add("file:///android_asset/backgrounds/love/4.webp")
            lvt.add("file:///android_asset/backgrounds/love/5.webp")
            lvt.add("file:///android_asset/backgrounds/love/6.webp")
            lvt.add("file:///android_asset/backgrounds/love/7.webp")
            lvt.add("file:///android_asset/backgrounds/love/8.webp")
            lvt.add("file:///android_asset/backgrounds/love/9.webp")
            lvt.add("file:///android_asset/backgrounds/love/10.webp")
            lvt.add("file:///android_asset/backgrounds/love/11.webp")
            // The love group holds 10 paths.
            listT.add(TemplateModel(lv,lvt))

            val ms = ViewUtils.getString(R.string.macro, context)
            val mst = arrayListOf<String>()
            // The first name has one digit and the rest have two, so no single zero-padded format
            // can rebuild these names from numbers.
            mst.add("file:///android_asset/backgrounds/macro/0.webp")
            mst.add("file:///android_asset/backgrounds/macro/01.webp")
            mst.add("file:///android_asset/backgrounds/macro/02.webp")
            mst.add("file:///android_asset/backgrounds/macro/04.webp")
            // This is the only entry in the templates that is .jpg rather than .webp, so code must
            // not assume a single extension.
            mst.add("file:///android_asset/backgrounds/macro/05.jpg")
            mst.add("file:///android_asset/backgrounds/macro/06.webp")
            mst.add("file:///android_asset/backgrounds/macro/07.webp")
            // There are 7 macro paths, and index 4 is 05.jpg.
            listT.add(TemplateModel(ms,mst))

            // This uses the same nature string as the second category title, so both lists show
            // the same word.
            val n = ViewUtils.getString(R.string.nature, context)
            val nt = arrayListOf<String>()
            // There are seven paths with sparse numbers, from 02 to 19.
            nt.add("file:///android_asset/backgrounds/nature/02.webp")
            nt.add("file:///android_asset/backgrounds/nature/03.webp")
            nt.add("file:///android_asset/backgrounds/nature/06.webp")
            nt.add("file:///android_asset/backgrounds/nature/07.webp")
            nt.add("file:///android_asset/backgrounds/nature/08.webp")
            nt.add("file:///android_asset/backgrounds/nature/12.webp")
            nt.add("file:///android_asset/backgrounds/nature/19.webp")
            // The ten groups hold 141 paths in total: 21, 15, 19, 23, 11, 10, 18, 10, 7 and 7.
            listT.add(TemplateModel(n,nt))
            // templates is passed to setValue only after all ten groups have been added, so it always
            // carries the full list at once.
            templates.setValue(listT)
        }

    }
}
