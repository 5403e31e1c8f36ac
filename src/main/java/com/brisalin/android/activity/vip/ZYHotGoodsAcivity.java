/*
 * Shows the upgrade-VIP page: a two-column grid of hot goods loaded page by page, topped by two
 * header views, a VIP statement block and a banner strip. initLogic builds both headers and then
 * calls initData, which fires three separate GET requests. The statement config fills the
 * statement header through loadIM, the banner list fills the banner adapter, and getHotGoodsInfo
 * hands each goods page to the base class's loadData. Goods taps and banner taps open their links
 * and log a DotLog event, and the share icon in the title bar posts a share request and opens a
 * share dialog with the result.
 */
package com.brisalin.android.activity.vip;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseRecyclerViewActivity;
import com.brisalin.android.activity.share.dialog.ZyShareDialog;
import com.brisalin.android.activity.vip.adpater.ZYGoodsVerticalAdapter;
import com.brisalin.android.activity.vip.adpater.ZYSelectResourceAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.LayoutVipStatementBinding;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.MemberShareModel;
import com.brisalin.android.model.VipDescModel;
import com.brisalin.android.model.ZYGoodsModel;
import com.brisalin.android.model.ZYShareModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.view.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 爆款商品列表
 */
public class ZYHotGoodsAcivity extends BaseRecyclerViewActivity {

    private RecyclerSwipeRefreshLayout recyclerSwipeRefresh;
    /**
     * Built when the activity object is constructed, before any view exists, from the base class's
     * getList(); its header views are attached later in initLogic.
     */
    private ZYGoodsVerticalAdapter zyGoodsVerticalAdapter = new ZYGoodsVerticalAdapter(this,getList());
    /**
     * Null until initLogic creates it; the banner callback in initData checks for null, so a
     * response arriving before then is dropped rather than used.
     */
    private ZYSelectResourceAdapter zySelectResourceAdapter;
    private MyEmptyView myEmptyView;


    @Override
    public int getContentView() {
        return R.layout.activity_zy_hot_goods;
    }

    @Override
    public void init() {

    }

    @Override
    public RecyclerView.LayoutManager pageLayoutManager() {
        return new GridLayoutManager(ZYHotGoodsAcivity.this,2);
    }

    @Override
    public RecyclerView pageRecyclerView() {
        // Relies on pageSwipeRefreshLayout having run first, since that is where
        // recyclerSwipeRefresh is looked up; before that the field is null.
        return recyclerSwipeRefresh.getRecyclerView();
    }

    @Override
    public BaseQuickAdapter pageAdapter() {
        return zyGoodsVerticalAdapter;
    }

    @Override
    public SwipeRefreshLayout pageSwipeRefreshLayout() {
        // Caches the layout in the field that pageRecyclerView reads the inner RecyclerView from.
        recyclerSwipeRefresh = findViewById(R.id.recyclerSwipeRefresh);
        return recyclerSwipeRefresh;
    }

    @Override
    public void initListener() {
        // The share icon reuses the title bar's right image slot, which is made visible here; each
        // tap sends a new share request.
        ImageView rightImageView = (ImageView) findViewById(R.id.home_find_iv_lb);
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(R.mipmap.icon_share_black);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMemberShareData();


            }
        });


        // Only items with a non-empty detail URL react: they open that URL through SchemeUtil and
        // log the click with the item's id and title, while taps on other items do nothing.
        zyGoodsVerticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZYGoodsModel zyGoodsModel = (ZYGoodsModel) adapter.getData().get(position);
            if (!TextUtils.isEmpty(zyGoodsModel.getItemDetailUrl())) {
                SchemeUtil.schemePage(this, zyGoodsModel.getItemDetailUrl());

                new DotLog()
                        .setEventName("click_cps_membercenter_user_upgradevip_goods")
                        .add("item_id", zyGoodsModel.getItemId())
                        .add("item_title", zyGoodsModel.getItemTitle())
                        .commit();
            }
        });
    }


    /**
     * Inflated by getVipStatement and null until then, which loadIM guards against.
     */
    LayoutVipStatementBinding binding;

    @Override
    public void initData() {

        // A response with usable data fills the statement header through loadIM, while a null
        // response or an error hides the whole header; those hide branches read binding directly,
        // so they depend on initLogic having inflated it first.
        HttpHelp.getInstance().requestGet(this, Urls.URL_VIP_DESC_SELF_CONFIG, new HashMap<>(), new ToastJsonCallback<ResponseData<VipDescModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<VipDescModel>> response) {
                if (response!=null){
                    loadIM(response);
                }else {
                    binding.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseData<VipDescModel>> response) {
                binding.getRoot().setVisibility(View.GONE);
            }
        });


        // Banner request; its list goes to the banner header adapter only if initLogic has already
        // created that adapter.
        HashMap<String, String> map = new HashMap<>();
        map.put("bannerType", "6");
        map.put("suitPlatform", "2");
        HttpHelp.getInstance().requestGet(Urls.URL_SELF_BANNER, map, new ToastJsonCallback<ResponseData<ListData<BannerModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<BannerModel>>> response) {
                if (zySelectResourceAdapter != null) {
                    zySelectResourceAdapter.setData(response.body().getData().getList());

                }
            }
        });

        getHotGoodsInfo();

    }

    /**
     * Early returns on a missing body, missing data, or a header not yet inflated leave the header
     * unchanged. Each of the three images is shown and loaded with Glide only when its field is
     * non-empty, and hidden otherwise; the button's visibility follows the explain URL, while the
     * picture loaded into it is the explain picture.
     */
    private void loadIM(Response<ResponseData<VipDescModel>> response) {
        if (response.body()==null){
            return;
        }
        if (response.body().getData()==null){
            return;
        }
        if (binding==null){
            return;
        }
        VipDescModel data = response.body().getData();
        if (!data.getVipPic().isEmpty()){
            binding.imOneBg.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getVipPic()).into(binding.imOneBg);
        }else {
            binding.imOneBg.setVisibility(View.GONE);
        }

        if (!data.getVipExplainUrl().isEmpty()){
            binding.imOneBtn.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getExplainPic()).into(binding.imOneBtn);
        }else {
            binding.imOneBtn.setVisibility(View.GONE);
        }

        if (!data.getIndexPic().isEmpty()){
            binding.imTwoBg.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getIndexPic()).into(binding.imTwoBg);
        }else {
            binding.imTwoBg.setVisibility(View.GONE);
        }
        // Both click listeners are set whatever the images' visibility and capture this response's
        // data, so a later response replaces them with its own URLs.
        binding.imOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SchemeUtil.schemePage(ZYHotGoodsAcivity.this,data.getVipExplainUrl());
            }
        });
        binding.imTwoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SchemeUtil.schemePage(ZYHotGoodsAcivity.this,data.getIndexUrl());
            }
        });
    }

    private void getVipStatement() {

        // Inflated against the content view only for layout parameters, since attachToRoot is
        // false, then inserted at header index 0 so it sits above the banner header added earlier
        // in initLogic.
        binding = LayoutVipStatementBinding.inflate(getLayoutInflater(), (ViewGroup) getWindow().findViewById(android.R.id.content), false);
        zyGoodsVerticalAdapter.addHeaderView(binding.getRoot(), 0);
    }


    private void getHotGoodsInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The page number comes from the base class's paging state, so page 2 is sent as "2"; each
        // request asks for 20 items.
        map.put("page", getPage() + "");
        map.put("size", "20");
        map.put("channelId", "5");
        HttpHelp.getInstance().requestGet(this, Urls.URL_FINDGIFTITEMS, map, new ToastJsonCallback<ResponseData<ListData<ZYGoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ZYGoodsModel>>> response) {
                // Hands this page's list and the server's end-page flag to the base class's
                // loadData.
                loadData(response.body().getData().getList(), response.body().getData().isEndPage());


            }

            @Override
            public void onError(Response<ResponseData<ListData<ZYGoodsModel>>> response) {
                // The empty view is built once and reused, so this text goes to the instance
                // already shown, which showLoadError turns to its error state.
                pageEmptyView().setTextError(CommonUtil.getErrorText(response));
                showLoadError();
            }
        });
    }

    /**
     * Returns the same view on every call, built once with the empty text and image set.
     */
    @Override
    public MyEmptyView pageEmptyView() {
        if (myEmptyView == null) {
            myEmptyView = new MyEmptyView(this);
            myEmptyView.setTextEmpty("暂无数据");
            myEmptyView.setImageEmpty(R.mipmap.img_sc_or);
        }
        return myEmptyView;
    }

    @Override
    public void initLogic() {
        // Order matters here: the banner header is added first, then getVipStatement inserts the
        // statement header at index 0 above it, and only after that does initData start the
        // requests whose callbacks write to both headers.
        setTitleText("升级VIP");
        setBack(R.mipmap.btn_back_black);

        // The banner header is a CustomRecyclerView over an adapter that starts with an empty
        // list; the banner response fills it later.
        CustomRecyclerView<ZYSelectResourceAdapter> customRecyclerView = new CustomRecyclerView<ZYSelectResourceAdapter>(this);
        zySelectResourceAdapter = new ZYSelectResourceAdapter(this);
        customRecyclerView.setListAdapter(zySelectResourceAdapter, new ArrayList<>());

        zyGoodsVerticalAdapter.addHeaderView(customRecyclerView);
        zyGoodsVerticalAdapter.setAddHeadView(true);

        getVipStatement();

        initData();
        // Banner taps look the banner up by position in the adapter's full data, open its URL
        // through the Taobao authorization helper with its title and handle type, and log the
        // picture and target URLs.
        zySelectResourceAdapter.setOnItemClickListener(position -> {
            BannerModel bannerModel = zySelectResourceAdapter.getAllData().get(position);
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(this, bannerModel.getUrl()
                    , bannerModel.getTitle(), bannerModel.getHandleType());
            new DotLog()
                    .setEventName("click_cps_membercenter_user_upgradevip_explosivegoods_resource")
                    .add("pic_url", bannerModel.getPicUrl())
                    .add("to_url", bannerModel.getUrl())
                    .commit();
        });


    }



    /**
     * 获取分享信息
     */
    final void getMemberShareData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cardType", "qrcode");
        map.put("type", "1");
        // Posts for a QR-code share card; the progress dialog shown in onStart is hidden in
        // onFinish, which OkGo calls once the request ends, after either success or error.
        HttpHelp.getInstance().requestPost(this, Urls.URL_MEMBER_SHARE, map, new JsonCallback<ResponseData<MemberShareModel>>() {
            @Override
            public void onStart(Request<ResponseData<MemberShareModel>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(ZYHotGoodsAcivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<MemberShareModel>> response) {
                MemberShareModel memberShareModel = response.body().getData();

                // Copies the server fields into the dialog's model: the path is used for both path
                // and page, the background image becomes the share image, the plain image becomes
                // the background image, and both flags are set true.
                ZYShareModel zyShareModel = new ZYShareModel();
                zyShareModel.setFind(true);
                zyShareModel.setAppId(memberShareModel.getAppId());
                zyShareModel.setPath(memberShareModel.getPath());
                zyShareModel.setShareImg(memberShareModel.getBackGroundImage());
                zyShareModel.setPage(memberShareModel.getPath());
                zyShareModel.setScene(memberShareModel.getScene());
                zyShareModel.setShareTitle(memberShareModel.getTitle());
                zyShareModel.setShareContent(memberShareModel.getDescribe());
                zyShareModel.setBackGroundImage(memberShareModel.getImage());
                zyShareModel.setCardImage(memberShareModel.getCardImage());
                zyShareModel.setMemberCenter(true);

                // The share callbacks are empty, so completing or authorizing a share changes
                // nothing on this page.
                new ZyShareDialog(ZYHotGoodsAcivity.this).setShareDate(zyShareModel).setShareListener(new ShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onAuth() {

                    }
                }).show();


            }

            @Override
            public void onError(Response<ResponseData<MemberShareModel>> response) {
                // The toast shows the exception's message after passing it through
                // CommonUtil.getErrorText.
                ToastUtil.showToast(ZYHotGoodsAcivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });


    }


}
