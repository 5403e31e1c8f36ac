/*
 * Helper logic for a feed of daily goods and promotional material. It checks access by user level,
 * routes clicks to goods pages, web views, image viewers and video, builds share models, copies
 * comments with a server-supplied link, reads cached lists and sends analytics events. Callers use
 * the one shared instance from getInstens() instead of constructing it. Comment copying runs from
 * getCopyCommtent through a POST to Urls.URL_CLICKURL into copyComment, which puts text on the
 * clipboard and notifies a CommentListener. A successful share can request reward points through
 * showIntegralDialog, which keeps the last shown points dialog in a field.
 */
package com.brisalin.android.activity.find.help;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.find.CircleType;
import com.brisalin.android.activity.find.buriedpoint.BuriedPoint;
import com.brisalin.android.activity.find.dialog.ShareVoiceDialog;
import com.brisalin.android.activity.find.fragment.DailyBurstListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.activity.share.dialog.ZyShareDialog;
import com.brisalin.android.activity.vip.ZYHotGoodsAcivity;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.activity.webview.help.LoadUrlHelp;
import com.brisalin.android.cache.DataCacheUtils;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.dialog.IntegralDialog;
import com.brisalin.android.dialog.LevelNotDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ArticleModel;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.CopyCommentModel;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.model.MaterialListMobel;
import com.brisalin.android.model.RewardPointsInfo;
import com.brisalin.android.model.ZYShareModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ConvertUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindHelp {
    /**
     * Shared instance, created on the first getInstens() call and returned on every later call.
     */
    private static FindHelp instens;
    public DailyBurstListFragment dailyBurstListFragment;

    /**
     * Private, so getInstens() is the only way to obtain an instance.
     */
    private FindHelp() {
    }

    public static FindHelp getInstens() {
        if (instens == null) {
            instens = new FindHelp();
        }
        return instens;
    }


    /**
     * Labels for the two tabs, returned as a new array on each call, so a caller may change its
     * copy without affecting others.
     */
    public String[] getTabs(){
        return  new String[]{"每日好货","宣传素材"};
    }

    public DailyBurstListFragment getFragment(Bundle bundle){
        // Each call takes a fragment from DailyBurstListFragment.getInstance() and attaches the
        // given bundle as its arguments. The result is returned, not stored in the
        // dailyBurstListFragment field.
        DailyBurstListFragment dailyBurstListFragment = (DailyBurstListFragment) DailyBurstListFragment.getInstance();
        dailyBurstListFragment.setArguments(bundle);
        return dailyBurstListFragment;
    }

    /**
     * 每日好货权限
     */
    public void seeArticleDetails(Context mContext, ArticleModel model){

        //检查是否已经登录
        if(!AccountUtil.getInstance().isLogin((Activity) mContext)){
            // Stops here when isLogin reports no login. The cast means callers must pass an
            // Activity as the context.
            return ;
        }

        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        // Without a loaded user profile the level cannot be read, so the click is ignored.
        if(userInfoModel == null || userInfoModel.getUserInfo() == null){
            return ;
        }
        int level = userInfoModel.getUserInfo().getCurrentLevel();
        // Role limit 1 opens for any level, limit 2 needs a level above 1 and limit 3 needs a
        // level above 2; any other limit value does nothing. For example, limit 3 at level 1 shows
        // LevelNotDialog.
        if(model.getRoleLimit() == 1){//普通
            checkVoice(mContext,model);
        }else if(model.getRoleLimit() == 2){//高级

            if(level > 1){
                checkVoice(mContext,model);
            }else {
                LevelNotDialog(mContext,mContext.getString(R.string.toast_article_vip_authority),level);
            }
        }else if(model.getRoleLimit() == 3){//合伙人
            if(level > 2) {
                checkVoice(mContext,model);
            }else if(level == 2){
                // At exactly level 2, a limit-3 article shows a plain dialog with only a dismiss
                // button instead of LevelNotDialog, so the button leading to ZYHotGoodsAcivity is
                // not offered.
                new AlertDialog.Builder(mContext).setMessage(R.string.toast_article_partner_authority)
                        .setNegativeButton(R.string.i_know,null).show();
            }else {
                LevelNotDialog(mContext,mContext.getString(R.string.toast_article_partner_authority),level);
            }
        }
    }

    /**
     * 文章的项目
     */
    public void checkVoice(final Context mContext , final ArticleModel detailsModel){
        // Type 1 opens the target URL in CustomWebViewActivity with the article title. Any other
        // type shows the share voice dialog first. Both paths cast the context to Activity.
        if(detailsModel.getType() == 1){//原生

            CustomWebViewActivity.startActivity((Activity) mContext,mContext.getString(R.string.title_article_details),
                    detailsModel.getTargetUrl(),false,true,false);

        }else {//h5

            showShareVoiceDialog((Activity) mContext,detailsModel.getTargetUrl());
        }
    }

    /**
     * 提示等级不够的提示窗口
     */
    private void LevelNotDialog(final Context mContext, String tips, int level){

        final LevelNotDialog instance = LevelNotDialog.getInstance(tips);
        // The dialog is added through a transaction committed with commitAllowingStateLoss, so
        // committing does not throw when the activity state has already been saved. Its button
        // opens ZYHotGoodsAcivity and then dismisses the dialog.
        FragmentTransaction fragmentTransaction = ((Activity)mContext).getFragmentManager().beginTransaction();
        fragmentTransaction.add(instance,"LevelNotDialog");
        fragmentTransaction.commitAllowingStateLoss();
        instance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.upActivity((Activity) mContext, ZYHotGoodsAcivity.class);
                instance.dismiss();
            }
        });
    }

    /**
     * 显示分享语音
     */
    public void showShareVoiceDialog(final Activity mContext,String url){
        ShareVoiceDialog shareVoiceDialog = ShareVoiceDialog.getInstance();
        // A new ShareVoiceDialog is added under the tag BindWxDialog. Its click closes it first
        // and then asks LoadUrlHelp for share info of the given url.
        FragmentTransaction bindWxFragment = mContext.getFragmentManager().beginTransaction();
        bindWxFragment.add(shareVoiceDialog, "BindWxDialog");
        bindWxFragment.commitAllowingStateLoss();
        shareVoiceDialog.setOnClickListener(view ->
        {
            shareVoiceDialog.dismissAllowingStateLoss();
            LoadUrlHelp.getInstance().getShareInfo(mContext,url,true);
        });
    }

    public void onItemClick(final Activity mContext,final DailyBurstModel dailyBurst,final int position , final String tag){
        // Entries without item details are ignored after a log line. Only the first detail drives
        // routing.
        if(dailyBurst.getItemDetails() == null ||  dailyBurst.getItemDetails().size()<1){
            LogUtil.infoLog("onItemClick___2");
            return ;
        }
        final FindItemDetails detailsModel = dailyBurst.getItemDetails().get(0);
        // Goods whose shop type is exactly "G" open their H5 URL through SchemeUtil for every
        // circle type. This happens before the type check and without an analytics event.
        if(FindHelp.getInstens().isVipGoods(detailsModel.getShopType())){
            SchemeUtil.schemePage(mContext,detailsModel.getH5Url());
            return ;
        }

        // Only single-goods entries go further; other types end here without any action.
        if(dailyBurst.getType() == CircleType.SINGLE_GOODS.getType()){//goods ,zyGoods ,vipGoods ,tbGoods
            // Records the click with a 1-based location, so list position 0 is logged as 1; the
            // entry id is logged as the choice version.
            new BuriedPoint().addTag("每日爆款")
                    .addItemId(detailsModel.getItemId())
                    .addPrice(detailsModel.getItemPrice() + "")
                    .addDiscount(detailsModel.getItemDiscountPrice() + "")
                    .addItemTitle(detailsModel.getItemTitle())
                    .addShopType(detailsModel.getShopType())
                    .addChoiceVersion(dailyBurst.getId() + "")
                    .addLocation(position + 1)
                    .commit("click_businessschool");

            if (HomeHelp.getInstens().isZYGoods(detailsModel.getShopType())) {//如果是ZY商品跳转webview
                SchemeUtil.schemePage(mContext,detailsModel.getH5Url());
            }else {
                // Remaining shop types open the native goods page, with a source string of
                // businessSchool, a comma and the entry id.
                GoodsDetailActivity.startActivity(mContext,detailsModel.getItemId(),detailsModel.getShopType(),detailsModel.getExisted(),
                        "businessSchool," + dailyBurst.getId());
            }
        }
    }

    /**
     * 点击图片
     */
    public void onImageClick(final Activity mContext, final RecyclerArrayAdapter adapter, final int innerPosition,int imageIndex){

        // The adapter item at innerPosition selects one of three branches by circle type.
        // imageIndex is a picture index in the first and last branch, but an item-detail index in
        // the middle one.
        final DailyBurstModel dailyBurst = (DailyBurstModel) adapter.getItem(innerPosition);
        if(dailyBurst.getType() == CircleType.GOODS_MATERIAL.getType()){//goods_material 商品素材

            if(!AccountUtil.getInstance().isLogin(mContext))
                return;

            // The adapter data check only guards against an empty list. The browsed images come
            // from this entry's own pics, opened at imageIndex.
            if(mContext != null && adapter.getAllData()!= null && adapter.getAllData().size()>0)
                ImageBrowseDialog.getInstance(dailyBurst.getPics(),imageIndex)
                        .show(mContext.getFragmentManager(), "ImageBrowseDialog");

        }else if(dailyBurst.getType() != CircleType.SINGLE_GOODS.getType()){//imageText 图文

            if(!AccountUtil.getInstance().isLogin(mContext))
                return ;

            // Here imageIndex selects an item detail, so it must be below the size of
            // getItemDetails().
            FindItemDetails details = dailyBurst.getItemDetails().get(imageIndex);
            // Multi-goods details open their single picture URL in the browser at index 0, and
            // only when that URL is non-empty. Any other item type opens its goods page directly.
            if(details.getItemType() == CircleType.MULTI_GOODS.getType()) {//multi_product 多商品


                if(mContext != null && adapter.getAllData()!= null && adapter.getAllData().size()>0 &&
                        !TextUtils.isEmpty(details.getItemPicUrl())){
                    ImageBrowseDialog.getInstance(details.getItemPicUrl(),0)
                            .show(mContext.getFragmentManager(), "ImageBrowseDialog");
                }

            }else {// product 单个商品

                GoodsDetailActivity.startActivity(mContext,details.getItemId(),details.getShopType(),details.getExisted(),
                        "businessSchool," + dailyBurst.getId());
            }
        }

        else {//goods单品

            // For single goods with a video thumbnail, index 0 is the video slot and plays full
            // screen through the ARouter path without a login check. Every other index requires
            // login.
            if(!TextUtils.isEmpty(dailyBurst.getVideoThumbnail()) && imageIndex == 0){ // 视频
                //视频全屏播放
                ARouter.getInstance().build("/video/play_video_full_screen")
                        .withString("video_url",dailyBurst.getVideoUrl())
                        .withString("video_cover_url",dailyBurst.getVideoThumbnail())
                        .withTransition(0,0)
                        .navigation();

            }else {

                if(!AccountUtil.getInstance().isLogin(mContext))
                    return;

                // The images come from the first item detail, opened at imageIndex.
                ArrayList<String> imageUrls = dailyBurst.getItemDetails().get(0).getPics();
                if(mContext != null && adapter.getAllData() != null && adapter.getAllData().size()>0){
                    ImageBrowseDialog.getInstance(imageUrls,imageIndex)
                            .show(mContext.getFragmentManager(), "ImageBrowseDialog");
                }
            }

        }
    }


    /**
     * 获取Banner高度
     */
    public int getBannerHeight(){
        // Height is 0.27 of the screen width minus 24 dp of margins, truncated to int. For a 1080
        // px wide screen where dip2px(24) gives 72 px, the result is (int)(0.27 × 1008) = 272. A
        // null screen size gives 0.
        Point point = CommonUtil.getScreenProperty(NPlusApplication.getInstance());
        if(point != null){
            return  (int)(0.27f * (point.x - CommonUtil.dip2px(24)));
        }
        return 0;
    }
    /**
     * Same formula with the caller's ratio in place of 0.27; a ratio of 0.5 on that screen gives
     * 504.
     */
    public int getBannerHeight(double percent){
        Point point = CommonUtil.getScreenProperty(NPlusApplication.getInstance());
        if(point != null){
            return  (int)(percent * (point.x - CommonUtil.dip2px(24)));
        }
        return 0;
    }

    /**
     * 素材二级栏目的统计
     */
    public void classTwoTabDotLog(int materialTypePosition,int goodsPosition,String classTwoTabStr,int classTwoTabPosition){
        // The tab value is the text from getMaterialTypeText, looked up with materialTypePosition
        // as its key; second-level position values are sent unchanged.
        new DotLog().setEventName("click_businessschool_publicity_material_secondtab")
                .add("tab",getMaterialTypeText(materialTypePosition))
                .add("location",goodsPosition)
                .add("second_tab",classTwoTabStr)
                .add("second_location",classTwoTabPosition)
                .commit();
    }

    /**
     * 获取 banner 的 缓存数据
     */
    public List<BannerModel> getBannerCache() {
        // The anonymous TypeToken subclass keeps the generic List<BannerModel> type, so the JSON
        // cached under SCHOOL_DAILYBURST_BANNER is parsed into banner objects.
        java.lang.reflect.Type type = new TypeToken<List<BannerModel>>(){}.getType();
        List<BannerModel> data = ConvertUtil.fromJson(
                DataCacheUtils.getInstance().getListCacheData(BannerModel.class, DataCacheUtils.SCHOOL_DAILYBURST_BANNER), type);
        return data;
    }
    /**
     * 获取 文章列表 的 缓存数据
     */
    public ResponseData<ListData<ArticleModel>> getArticleCache() {
        java.lang.reflect.Type type = new TypeToken<List<ArticleModel>>(){}.getType();
        // Cached articles are wrapped in a ResponseData with code 200, so callers can handle them
        // the same way as a successful network reply.
        ResponseData<ListData<ArticleModel>> mResponseData = new ResponseData<ListData<ArticleModel>>();
        mResponseData.setCode(200);
        ListData<ArticleModel> data = new ListData<ArticleModel>();
        data.setList(ConvertUtil.fromJson(
                DataCacheUtils.getInstance().getListCacheData(ArticleModel.class, DataCacheUtils.SCHOOL_CHANNEL_LIST_DATA), type));
        mResponseData.setData(data);
        return mResponseData;
    }
    /**
     * 获取 素材 的 缓存数据
     */
    public ResponseData<ListData<MaterialListMobel>> getMaterialCache(int type) {
        java.lang.reflect.Type listType = new TypeToken<List<MaterialListMobel>>(){}.getType();
        ResponseData<ListData<MaterialListMobel>> materialData = new ResponseData<>();
        materialData.setCode(200);
        ListData<MaterialListMobel> data1 = new ListData<>();
        // The cache key has the material type appended, so each type's list is cached and read
        // separately.
        data1.setList(ConvertUtil.fromJson(
                DataCacheUtils.getInstance().getListCacheData(MaterialListMobel.class, DataCacheUtils.SCHOOL_MATERIAL_LISTDATA + type), listType));
        materialData.setData(data1);
        return materialData;
    }
    /**
     * 获取 每日爆款首页 的 缓存数据
     */
    public ResponseData<ListData<DailyBurstModel>> getDailyburstListdata() {
        // Same wrapping as getArticleCache, reading the daily list cached under
        // SCHOOL_DAILYBURST_LISTDATA.
        java.lang.reflect.Type listType = new TypeToken<List<DailyBurstModel>>(){}.getType();
        ResponseData<ListData<DailyBurstModel>> mResponseData = new ResponseData<>();
        mResponseData.setCode(200);
        ListData<DailyBurstModel> data1 = new ListData<>();
        data1.setList(ConvertUtil.fromJson(
                DataCacheUtils.getInstance().getListCacheData(DailyBurstModel.class, DataCacheUtils.SCHOOL_DAILYBURST_LISTDATA), listType));
        mResponseData.setData(data1);
        return mResponseData;
    }

    /**
     * 复制评论的统计
     */
    public void copyCommtentDotLog(String type,String classOneTabStr,int goodsPosition,String twoClassStr,int classTwoGoodsPosition,int popGoodsPosition,String itemId){
        // Passes null for the third-level tab and 0 for its location, which the full overload logs
        // as null. The type argument is logged as id, and the final itemId argument fills the
        // itemTitle slot, which is logged as title.
        copyCommtentDotLog(type,classOneTabStr,goodsPosition,twoClassStr,classTwoGoodsPosition,null,0,popGoodsPosition,itemId);
    }



    /**
     * 复制评论
     */
    public interface  CommentListener{
        /**
         * Receives the text the copy flow produced: the whole comment, or only the link in
         * one-key-send mode.
         */
        void comment(String copyText);
    }
    public <T extends BaseFragment> void getCopyCommtent(final T fragment, final DailyBurstModel dailyBurstDetails, final CommentListener commentListener){
        // Delegates with one-key-send off, so the paste dialog follows a successful copy.
        getCopyCommtent(fragment,dailyBurstDetails,false,commentListener);
    }
    public <T extends BaseFragment> void getCopyCommtent(final T fragment, final DailyBurstModel dailyBurstDetails, final boolean isOneKeySend, final CommentListener commentListener){
        // Entries with no item details, or with a null first detail, copy nothing and never call
        // the listener.
        if(dailyBurstDetails.getItemDetails() == null ||
                dailyBurstDetails.getItemDetails().size() <= 0 || dailyBurstDetails.getItemDetails().get(0)==null){
            return ;
        }
        final FindItemDetails itemDetail = dailyBurstDetails.getItemDetails().get(0);

        // ZY and vip goods skip the server request. The stored comment is copied as is, the
        // listener receives it and the paste dialog opens, even when isOneKeySend is set.
        if(HomeHelp.getInstens().isZYGoods(itemDetail.getShopType()) || getInstens().isVipGoods(itemDetail.getShopType())){//如果是ZY或者vip商品的时候就直接粘贴评论
            CommonUtil.copy(fragment.getActivity(),dailyBurstDetails.getComment(),false);
            if(commentListener != null)
                commentListener.comment(dailyBurstDetails.getComment());
            showPasteDialog(fragment.getActivity());
        }else if(HomeHelp.getInstens().isTBGoods(itemDetail.getShopType())){// 如果是淘宝商品就需要请求接口
            // TB goods are requested only when isAuthorRelationId returns true; otherwise nothing
            // is copied.
            if(TaobaoAuthorUtil.getInstens().isAuthorRelationId(fragment.getActivity()))
                getCommtent(fragment,dailyBurstDetails.getComment(),itemDetail,isOneKeySend,commentListener);
        }else {
            // All other shop types request the link without that check.
            getCommtent(fragment,dailyBurstDetails.getComment(),itemDetail,isOneKeySend,commentListener);
        }
    }

    private <T extends BaseFragment> void getCommtent(final T fg, final  String comment
            , final FindItemDetails itemDetail, final boolean isOneKeySend, final CommentListener commentListener){

        // The request body holds existed as a string, itemId and shopType. It is built before the
        // null check on the fragment, so a null fragment sends nothing.
        Map map = new HashMap();
        map.put("existed", "" + itemDetail.getExisted());
        map.put("itemId", itemDetail.getItemId());
        map.put("shopType", itemDetail.getShopType());
        if(fg == null)
            return;
        final Activity mContext = fg.getActivity();
        // The progress dialog shown in onStart is hidden in onFinish, which OkGo runs after either
        // onSuccess or onError.
        HttpHelp.getInstance().requestPost(fg.getActivity(), Urls.URL_CLICKURL, map, new JsonCallback<ResponseData<CopyCommentModel>>() {
            @Override
            public void onStart(Request<ResponseData<CopyCommentModel>, ? extends Request> request) {
                fg.showProgressDialog(fg.getActivity());
            }

            @Override
            public void onSuccess(Response<ResponseData<CopyCommentModel>> response) {
                // TB goods insert the tpwd field of the reply; every other shop type inserts
                // clickUrl.
                if (HomeHelp.getInstens().isTBGoods(itemDetail.getShopType())) {
                    copyComment(mContext,comment,response.body().getData().getTpwd(),isOneKeySend,commentListener);
                } else {
                    copyComment(mContext,comment,response.body().getData().getClickUrl(),isOneKeySend,commentListener);
                }
            }

            @Override
            public void onError(Response<ResponseData<CopyCommentModel>> response) {
                // On failure a null link is passed and one-key-send is dropped. If the comment has
                // a braced placeholder, the replace throws and the catch copies the stored comment
                // without the paste dialog. Otherwise the comment is copied unchanged and the
                // paste dialog opens.
                copyComment(mContext,comment,null,commentListener);
            }

            @Override
            public void onFinish() {
                fg.hideProgressDialog();
            }

        });
    }

    /**
     * Requests a link for a single item and copies only that link. The fixed comment is one braced
     * placeholder, so the pattern matches the whole string and the copied text is just the
     * returned tpwd or clickUrl. An empty reply value copies the fixed text itself.
     */
    public <T extends BaseFragment> void getCoyPwdCommtent(final T fg, final FindItemDetails findHomeCopyDetails, final boolean isOneKeySend, final CommentListener commentListener){
        Map map = new HashMap();
        map.put("existed", "" + findHomeCopyDetails.getExisted());
        map.put("itemId", findHomeCopyDetails.getItemId());
        map.put("shopType", findHomeCopyDetails.getShopType());
        if(fg == null)
            return;
        final Activity mContext = fg.getActivity();
        HttpHelp.getInstance().requestPost(fg.getActivity(), Urls.URL_CLICKURL, map, new JsonCallback<ResponseData<CopyCommentModel>>() {
            @Override
            public void onStart(Request<ResponseData<CopyCommentModel>, ? extends Request> request) {
                fg.showProgressDialog(fg.getActivity());
            }

            @Override
            public void onSuccess(Response<ResponseData<CopyCommentModel>> response) {
                if (HomeHelp.getInstens().isTBGoods(findHomeCopyDetails.getShopType())) {
                    copyComment(mContext,"{复制评论后替换为抢购地址}",response.body().getData().getTpwd(),isOneKeySend,commentListener);
                } else {
                    copyComment(mContext,"{复制评论后替换为抢购地址}",response.body().getData().getClickUrl(),isOneKeySend,commentListener);
                }
            }

            @Override
            public void onError(Response<ResponseData<CopyCommentModel>> response) {
                // Failure only shows a toast. Nothing is copied and the listener is not called.
                ToastUtil.showToast(fg.getContext(),"复制口令失败");
            }

            @Override
            public void onFinish() {
                fg.hideProgressDialog();
            }

        });
    }

    /**
     * Overload used by the error path; one-key-send is always off here.
     */
    private void copyComment(Activity mContext,String comment,String targetUrl,final CommentListener commentListener){
        copyComment(mContext,comment,targetUrl,false,commentListener);
    }

    private void copyComment(Activity mContext,String comment,String targetUrl,boolean isOneKeySend,final CommentListener commentListener){
        try {
            // The lazy pattern matches the shortest text between a pair of braces. Each match
            // recomputes replaceStr from the original comment, so with several distinct
            // placeholders only the last one's replacement survives. With one placeholder, "Buy
            // {link} now" and targetUrl "u" give "Buy u now".
            String regular = "\\{(.+?)\\}";
            Pattern pat = Pattern.compile(regular);
            Matcher mat = pat.matcher(comment);
            String replaceStr =null;
            while (mat.find()) {
                replaceStr = comment.replace(mat.group(),targetUrl);
            }
            // No placeholder, or a replacement that yields an empty string, falls back to the
            // comment as stored.
            if(TextUtils.isEmpty(replaceStr)){
                replaceStr = comment;
            }
            CommonUtil.copy(mContext,replaceStr ,false);
            if(commentListener != null)
                commentListener.comment(isOneKeySend ? targetUrl : replaceStr);
            if(!isOneKeySend){
                showPasteDialog(mContext);
            }
        } catch (Exception e) {
            // Any exception, including a null targetUrl reaching String.replace, copies the
            // original comment and notifies the listener without showing the paste dialog.
            e.printStackTrace();
            CommonUtil.copy(mContext,comment ,false);
            if(commentListener != null)
                commentListener.comment(comment);
        }
    }

    /**
     * Four-argument form that turns one-key-send off.
     */
    private <T extends BaseFragment> void getCommtent(final T fg, final  String comment, final FindItemDetails itemDetail,final CommentListener commentListener){
        getCommtent(fg,comment,itemDetail,false,commentListener);
    }

    public void showPasteDialog(final Activity mContext) {
        // The positive button calls CommonUtil.openWx and closes the dialog; the negative button
        // only closes it.
        new android.app.AlertDialog.Builder(mContext).setMessage(R.string.label_comment_copy).setPositiveButton(R.string.button_to_wx_paste, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtil.openWx(mContext);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.button_no_paste,null).show();
    }

    /**
     * 复制评论的统计
     */
    public void copyCommtentDotLog(String id,String classOneTabStr,int goodsPosition,String twoClassStr,int classTwoGoodsPosition,String threeTabStr,int threeGoodsPosition,int titleGoodsPosition,String itemTitle){
        // A location of 0 at the second or third level is sent as null. The title location is
        // shifted by one, so index 0 is logged as 1.
        new DotLog().setEventName("click_businessschool_copy_comment")
                .add("tab",classOneTabStr)//一级 tab 所在
                .add("location",goodsPosition)//一级 商品所在
                .add("second_tab",twoClassStr)//二级 tab 所在
                .add("second_location",classTwoGoodsPosition == 0 ? null : classTwoGoodsPosition)//二级 商品所在
                .add("third_tab",threeTabStr)//三级 tab 所在
                .add("third_location",threeGoodsPosition == 0 ? null :threeGoodsPosition)//三级 商品所在
                .add("title_location",titleGoodsPosition + 1)//标题 商品所在
                .add("id",id)
                .add("title",itemTitle)
                .commit();
    }
    /**
     * 分享ZY或者vip商品
     */
    public void shareZYOrVip(Activity mContext, DailyBurstModel dailyBurstDetails, boolean isVideo, ShareDialog.ShareVideoListener shareListener) {
        // Defaults showIntegral to true, so a successful share requests share points.
        shareZYOrVip(mContext, dailyBurstDetails, isVideo, shareListener, true);
    }

    public void shareZYOrVip(Activity mContext, DailyBurstModel dailyBurstDetails, boolean isVideo, ShareDialog.ShareVideoListener shareListener, boolean showIntegral) {

        // On success, points are requested only when showIntegral is set; onAuth does nothing.
        new ZyShareDialog(mContext).setShareDate(getZYShareModel(dailyBurstDetails,isVideo)).setShareListener(new ShareCallback() {
            @Override
            public void onSuccess() {
                if (showIntegral) {
                    FindHelp.this.showIntegralDialog(mContext);
                }
            }

            @Override
            public void onAuth() {

            }
        }).setShareVideoListener(shareListener).show();
    }


    public ZYShareModel getZYShareModel(DailyBurstModel dailyBurstDetails,boolean isVideo){
        // Uses the first item detail.
        return getZYShareModel(dailyBurstDetails, isVideo,0);
    }
    public ZYShareModel getZYShareModel(DailyBurstModel dailyBurstDetails,boolean isVideo,int index){
        // index must be a valid position in getItemDetails().
        FindItemDetails itemDetails = dailyBurstDetails.getItemDetails().get(index);

        ZYShareModel shareModel = new ZYShareModel();
        // The image list is set only when the detail has pictures. Single goods then take all of
        // them, dropping the first when a video URL is present; material entries take only the
        // first; any other type gets an empty list. For example, single goods with four pictures
        // and a video share three.
        if (null != itemDetails.getPics() && itemDetails.getPics().size() > 0) {

            ArrayList<String> picList = new ArrayList<String>();
            if(dailyBurstDetails.getType() == CircleType.SINGLE_GOODS.getType()) {
                picList.addAll(itemDetails.getPics());
                if(!TextUtils.isEmpty(dailyBurstDetails.getVideoUrl())){
                    picList.remove(0);
                }
            }else if(dailyBurstDetails.getType() == CircleType.GOODS_MATERIAL.getType()) {
                picList.add(itemDetails.getPics().get(0));
            }
            shareModel.setShareImgList(picList);
        }

        shareModel.setVideo(isVideo);
        shareModel.setVideoUrl(dailyBurstDetails.getVideoUrl());

        shareModel.setId(dailyBurstDetails.getId());
        shareModel.setItemId(itemDetails.getItemId());
        shareModel.setShareContent(dailyBurstDetails.getContent());
        shareModel.setShareTitle(itemDetails.getItemTitle());
        shareModel.setProductTitle(itemDetails.getItemTitle());
        shareModel.setPage(itemDetails.getSelfQrcodePath());
        shareModel.setScene(itemDetails.getSelfQrcodeScene());
        shareModel.setAppId(itemDetails.getSelfAppId());
        shareModel.setPrice(itemDetails.getItemDiscountPrice());
        // intValue() drops any fractional part of the original price.
        shareModel.setOriginPrice(itemDetails.getItemPrice().intValue());
        shareModel.setSource(dailyBurstDetails.getSource());
        shareModel.setShopType(itemDetails.getShopType());
        // The coupon prompt is shown only for a positive coupon amount.
        shareModel.setShowCouponPrompt(itemDetails.getCouponMoney() > 0 );
        shareModel.setFind(true);//发现圈的分享
        return shareModel;
    }


    /**
     * 分享ZY或者vip 发现的商品
     */
    public void shareFindVideo(Activity mContext, GoodsModel dailyBurstDetails, boolean isVideo, ShareDialog.ShareVideoListener shareListener, boolean showIntegral) {
        ZYShareModel shareModel = new ZYShareModel();
        // Builds the same kind of model from a GoodsModel. A non-empty video URL removes the first
        // picture from a copied list, leaving getPics() itself unchanged.
        if (null != dailyBurstDetails.getPics() && dailyBurstDetails.getPics().size() > 0) {
            ArrayList<String> picList = new ArrayList<>(dailyBurstDetails.getPics());
            if(!TextUtils.isEmpty(dailyBurstDetails.getVideoUrl())){
                picList = new ArrayList<>(dailyBurstDetails.getPics());
                picList.remove(0);
            }
            shareModel.setShareImgList(picList);
        }
        shareModel.setVideo(isVideo);
        shareModel.setVideoUrl(dailyBurstDetails.getVideoUrl());
        shareModel.setId(dailyBurstDetails.getId());
        shareModel.setItemId(dailyBurstDetails.getItemId());
        shareModel.setShareContent(dailyBurstDetails.getContent());
        shareModel.setShareTitle(dailyBurstDetails.getItemTitle());
        shareModel.setProductTitle(dailyBurstDetails.getItemTitle());
        shareModel.setPage(dailyBurstDetails.getSelfQrcodePath());
        shareModel.setScene(dailyBurstDetails.getSelfQrcodeScene());
        shareModel.setAppId(dailyBurstDetails.getSelfAppId());
        shareModel.setPrice(dailyBurstDetails.getItemDiscountPrice());
        shareModel.setOriginPrice(dailyBurstDetails.getItemPrice());
        shareModel.setSource(dailyBurstDetails.getSource());
        shareModel.setShopType(dailyBurstDetails.getShopType());
        // A missing coupon hides the prompt. Otherwise the amount is truncated to int first, so
        // 0.5 gives 0 and no prompt.
        if(dailyBurstDetails.getCoupon() == null){
            shareModel.setShowCouponPrompt(false);
        }else {
            shareModel.setShowCouponPrompt(dailyBurstDetails.getCoupon().getCouponMoney().intValue() > 0);
        }
        shareModel.setFind(true);//发现圈的分享
        new ZyShareDialog(mContext).setShareDate(shareModel).setShareListener(new ShareCallback() {
            @Override
            public void onSuccess() {
                if (showIntegral) {
                    FindHelp.this.showIntegralDialog(mContext);
                }
            }

            @Override
            public void onAuth() {

            }
        }).setShareVideoListener(shareListener).show();

    }
    /**
     * 分享ZY或者vip 发现的商品
     */
    public void shareZYOrVip(Activity mContext, GoodsModel goodsModel,boolean showIntegral) {
        // Shares every picture with no video handling. The recommendation text is preferred over
        // the plain content when non-empty, the model is flagged as a recommendation and no video
        // listener is attached.
        ZYShareModel shareModel = new ZYShareModel();
        shareModel.setShareImgList(goodsModel.getPics());
        shareModel.setId(goodsModel.getId());
        shareModel.setItemId(goodsModel.getItemId());
        shareModel.setShareContent(TextUtils.isEmpty(goodsModel.getRecommendContent()) ? goodsModel.getContent() : goodsModel.getRecommendContent());
        shareModel.setShareTitle(goodsModel.getItemTitle());
        shareModel.setProductTitle(goodsModel.getItemTitle());
        shareModel.setPage(goodsModel.getSelfQrcodePath());
        shareModel.setScene(goodsModel.getSelfQrcodeScene());
        shareModel.setAppId(goodsModel.getSelfAppId());
        shareModel.setPrice(goodsModel.getItemDiscountPrice());
        shareModel.setOriginPrice(goodsModel.getItemPrice());
        shareModel.setSource(goodsModel.getSource());
        shareModel.setShopType(goodsModel.getShopType());
        if(goodsModel.getCoupon() == null){
            shareModel.setShowCouponPrompt(false);
        }else {
            shareModel.setShowCouponPrompt(goodsModel.getCoupon().getCouponMoney().intValue() > 0);
        }
        shareModel.setFind(true);//发现圈的分享
        shareModel.setRecommend(true);
        new ZyShareDialog(mContext).setShareDate(shareModel).setShareListener(new ShareCallback() {
            @Override
            public void onSuccess() {
                if (showIntegral) {
                    FindHelp.this.showIntegralDialog(mContext);
                }
            }

            @Override
            public void onAuth() {

            }
        }).show();


    }

    /**
     * 分享商品积分
     */
     public void showIntegralDialog(final Activity activity) {
         // Requests points for the share event with the dialog enabled, no push handling and no
         // listener.
         showIntegralDialog(activity,true,SHAREGOODS,false,null);
    }

    /**
     * 按事件 code 请求积分
     */
    public void showIntegralDialog(final Activity activity, String eventCode) {
        showIntegralDialog(activity, true, eventCode,false,null);
    }

    /**
     * Called after a points dialog has been shown.
     */
    public interface IntegralTaskListener{
        void complete();
    }

    /**
     * 按事件 code 请求积分，完成后回调
     */
    public void showIntegralDialog(final Activity activity, String eventCode, IntegralTaskListener listenter) {
        showIntegralDialog(activity, true, eventCode,false,listenter);
    }


    /**
     * @param activity             activity
     * @param isOpenIntegralDialog 是否弹出获得积分对话框
     * @param eventCode            事件 code
     */
    public void showIntegralDialog(final Activity activity, final boolean isOpenIntegralDialog, final String eventCode, final boolean isPush, final IntegralTaskListener listenter) {
        // Nothing is requested without login; this isLogin overload takes no activity.
        if (!AccountUtil.getInstance().isLogin()) {
            return;
        }
        // The copy-title event is requested only until its completion flag has been saved in
        // ConfigUtil.
        if(eventCode.equals(SEARCHGOODSTITLE) && ConfigUtil.getInstance().getIsComleteCopyGoodsTitle())//如果已经完成过复制商品title的任务了就跳过
            return;

        Map map = new HashMap();
        map.put("eventCode", eventCode);
        HttpHelp.getInstance().requestPost(activity, Urls.URL_GET_REWARD_POINT, map, new JsonCallback<ResponseData<RewardPointsInfo>>() {
            @Override
            public void onSuccess(Response<ResponseData<RewardPointsInfo>> response) {
                RewardPointsInfo info = response.body().getData();
                int socreNum = info.getSocreNum();
                // The dialog and the listener follow only when the server grants a positive number
                // of points and the dialog flag is set. With 0 points, or with the flag off, the
                // listener is never called.
                if (socreNum > 0 && isOpenIntegralDialog) {
                    // The title comes from getIntegraDialogTitle, which is null for event codes
                    // outside its switch, such as SEARCHGOODSTITLE.
                    final IntegralDialog dialog = IntegralDialog.getInstance(getIntegraDialogTitle(eventCode), socreNum);
                    integralDialog = dialog;
                    FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                    fragmentTransaction.add(integralDialog, "IntegralDialog");
                    fragmentTransaction.commitAllowingStateLoss();

                    // The dialog is stored in a field and closed 2000 ms later through its own
                    // local reference, so a second grant within that window does not change
                    // which dialog is dismissed.
                    new Handler().postDelayed(() -> dialog.dismissAllowingStateLoss(), 2000);
                    if(listenter != null)
                        listenter.complete();
                }
                // Saves task status 2 whether or not points were granted; every public overload
                // shown passes false here.
                if (isPush) { //如果是开启推送
                    ConfigUtil.getInstance().saveTaskStatus(2);
                }
                // The completion flag is saved on any successful reply, even with no points
                // granted, so the check above skips later copy-title requests.
                if (eventCode.equals(SEARCHGOODSTITLE)) {//如果是复制商品title
                    ConfigUtil.getInstance().saveComleteCopyGoodsTitle(true);
                }
            }
        });
    }

    /**
     * Event codes sent as eventCode. As final fields with literal values they are compile-time
     * constants, which lets getIntegraDialogTitle use them as switch labels.
     */
    private final String SHAREGOODS = "shareGoods";
    private final String SEARCHGOODSTITLE = "copy_goods_title";
    public final String CHECKCOMMISION = "view_commission_order";
    public final String ADDWECHATID = "write_wechat_id";
    public final String OPENPUSH = "open_message_push";

    /**
     * 获取获得积分提示
     */
    private String getIntegraDialogTitle(String code) {
        // Returns a title for each listed code and null for any other, including SEARCHGOODSTITLE.
        switch (code) {
            case SHAREGOODS:
                return "分享商品成功";
            case CHECKCOMMISION:
                return "查看佣金成功";
            case ADDWECHATID:
                return "填写成功";
            case OPENPUSH:
                return "开启推送成功";
        }
        return null;
    }

    private void delayedDismiss() {
        Handler handler = new Handler();
        handler.postDelayed(() -> integralDialog.dismissAllowingStateLoss(), 2000);
    }

    /**
     * The last points dialog shown, assigned in the reward callback of showIntegralDialog.
     */
    private IntegralDialog integralDialog;

    public boolean isVipGoods(String shopType){
        // Only the exact shop type "G" counts; null or empty types return false.
        if(TextUtils.isEmpty(shopType)){
            return false;
        }

        return "G".equals(shopType);
    }

    public int getMaterialType(int materialTypeIndex){
        // Maps tab index 0, 1 and 2 to material types 2, 3 and 1; any other index falls back to 2.
        if(materialTypeIndex == 0){
            return 2;
        }else if(materialTypeIndex == 1){
            return 3;
        }else if(materialTypeIndex == 2){
            return 1;
        }
        return 2;
    }

    public String getMaterialTypeText(int materialTypeIndex){
        // Keyed by material type rather than by tab index. Values 2, 3 and 1 give their own
        // labels, matching the values getMaterialType returns, and any other value falls back to
        // the label for 2.
        if(materialTypeIndex == 2){
            return "拉新素材";
        }else if(materialTypeIndex == 3){
            return "新人必发";
        }else if(materialTypeIndex == 1){
            return "每日心语";
        }
        return "拉新素材";
    }

}
