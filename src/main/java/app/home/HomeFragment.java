/*
 * Drives the home tab. initView builds the banners and the emigration, study, property and
 * activity lists with their adapters, then calls setLoading(true), which shows the loading view
 * and passes the flag to the presenter. Results come back through the HomeView contract, whose
 * onHomeLoaded fills or hides each section, stores the service phone and may schedule a
 * questionnaire dialog. Pull-to-refresh and the error view both end in setLoading(true), so every
 * reload takes the same path. Most navigation clicks first report an event through the presenter
 * and then route with ARouter or RouteHelper.
 */
package app.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.NationalProjectDto;
import com.xx.common.bean.Questionnaire;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.IndexCardAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.entity.V2IndexAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import com.xx.hwt.R;
import app.databinding.FragmentHomeBinding;
import app.home.adapter.ActivityAdapter;
import app.home.adapter.HouseProjectAdapter;
import app.home.adapter.NationalProjectAdapter;
import app.home.adapter.NationalProjectAdapter2;
import app.home.adapter.NewsBannerAdapter;
import app.home.widget.HomeCardWidget;
import com.xx.common.net.ParamsBuilder;
import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseFragment2;
import com.xx.common.net.ServiceLocator;
import app.notification.route.PhoneUtil;
import com.xx.common.util.RouteHelper;
import app.notification.route.SpUtil;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment2<HomePresenter, HomeContract.HomeView> implements OnRefreshListener, HomeCardWidget.Listener {
    /**
     * Set in createBinding; every other method here reads views through it, so they must run only
     * after the view has been created.
     */
    private FragmentHomeBinding binding;
    /**
     * This list and the three below it are created in initView and handed to their adapters there;
     * they stay null until then, so onHomeLoaded must not run before initView.
     */
    private List<NationalProjectDto> emigrateList;

    private NationalProjectAdapter2 emigrateAdapter;

    private List<NationalProjectDto> studyList;

    private NationalProjectAdapter studyAdapter;

    private List<NationalProjectDto> houseList;

    private HouseProjectAdapter houseAdapter;


    private List<V1ActivityAppDto> activityList;

    private ActivityAdapter activityAdapter;




    /** 运营卡片点击的埋点参数 */
    private final Map<String, Object> operationParams = new HashMap<>();

    //客服电话
    private String servicePhone = "";

    /**
     * Keeps the questionnaire dialog to one scheduling at a time; onDestroyView resets it only if
     * the countdown had not yet fired.
     */
    public Boolean questionnaireShown = false;

    /**
     * Holds the pending five-second countdown; it is null before scheduling and again once the
     * countdown fires or is cancelled.
     */
    private CountDownTimer questionnaireTimer;


    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, so the root is not added to container here; the
        // binding is also kept in the field for later view access.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public HomeContract.HomeView getContract() {
        // A new view contract object is built on each call; it keeps no state of its own and
        // writes straight into the fragment's fields and binding.
        return new HomeContract.HomeView() {
            @Override
            public void finished() {
                // Called when nothing more can be loaded: closes the load-more footer and turns
                // load-more off, so the user cannot pull for more again.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtil.show("全部加载完成");
            }

            @Override
            public void onHomeLoaded(boolean isRefresh, V2IndexAppDto homeDto) {
                // Only a result flagged as a refresh hides the full-screen loading view; the
                // pull-to-refresh header is closed in every case just below.
                if(isRefresh) {
                    binding.loadingView.setVisibility(View.GONE);
                }

                binding.refreshLayout.finishRefresh();
                // A null result hides the content (INVISIBLE keeps its layout space) and shows the
                // error view, whose click starts a new refresh.
                if (homeDto == null) {
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                    binding.errorView.setVisibility(View.VISIBLE);
                } else {
                    // Kept for onCallClick; until the first non-null result arrives, the dialog
                    // and the call use the empty initial value.
                    servicePhone = homeDto.getServicePhone();
                    binding.errorView.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);

                    // Saved through SpUtil under the key repairItemPriceUrl on each load,
                    // overwriting the previous value.
                    SpUtil.putString("repairItemPriceUrl", homeDto.getRepairItemPriceUrl());

                    Questionnaire questionnaire = homeDto.getQuestionnaire();
                    // Only a questionnaire with a positive id is offered, and
                    // showQuestionnaireDialog ignores repeats, so several reloads do not stack
                    // countdowns or dialogs.
                    if (questionnaire != null && questionnaire.getId() > 0) {
                        showQuestionnaireDialog(questionnaire);
                    }
                    // Each section below follows the same rule: a null or empty list hides the
                    // whole section; otherwise the section is shown and its data replaced. A
                    // section the server returns empty therefore disappears instead of keeping old
                    // items on screen.
                    if (homeDto.getBanners()!=null && homeDto.getBanners().size() > 0) {
                        binding.bannerLayout.setVisibility(View.VISIBLE);
                        binding.banner.setDatas(homeDto.getBanners());
                    } else {
                        binding.bannerLayout.setVisibility(View.GONE);
                    }
                    if (homeDto.getHwEmigrates()!=null && homeDto.getHwEmigrates().size() > 0) {
                        binding.emigrateLayout.setVisibility(View.VISIBLE);
                        // The list is cleared and refilled in place, keeping the same object
                        // handed to the adapter in initView, and the adapter is then told that
                        // everything changed.
                        emigrateList.clear();
                        emigrateList.addAll(homeDto.getHwEmigrates());
                        emigrateAdapter.notifyDataSetChanged();
                    } else {
                        binding.emigrateLayout.setVisibility(View.GONE);
                    }
                    if (homeDto.getHwStudys()!=null && homeDto.getHwStudys().size() > 0) {
                        binding.studyLayout.setVisibility(View.VISIBLE);
                        studyList.clear();
                        studyList.addAll(homeDto.getHwStudys());
                        studyAdapter.notifyDataSetChanged();
                    } else {
                        binding.studyLayout.setVisibility(View.GONE);
                    }
                    if (homeDto.getHwHouses()!=null && homeDto.getHwHouses().size() > 0) {
                        binding.houseLayout.setVisibility(View.VISIBLE);
                        houseList.clear();
                        houseList.addAll(homeDto.getHwHouses());
                        houseAdapter.notifyDataSetChanged();
                    } else {
                        binding.houseLayout.setVisibility(View.GONE);
                    }
                    if (homeDto.getActivitys()!=null && homeDto.getActivitys().size() > 0) {
                        binding.activityLayout.setVisibility(View.VISIBLE);
                        activityList.clear();
                        activityList.addAll(homeDto.getActivitys());
                        activityAdapter.notifyDataSetChanged();


                    } else {
                        binding.activityLayout.setVisibility(View.GONE);
                    }
                    if (homeDto.getNews()!=null && homeDto.getNews().size() > 0) {
                        binding.newsLayout.setVisibility(View.VISIBLE);
                        binding.newsBanner.setDatas(homeDto.getNews());
                    } else {
                        binding.newsLayout.setVisibility(View.GONE);
                    }
                    List<IndexCardAppDto> cards = homeDto.getOperateCards();
                    // The card row is shown only with exactly three cards, because each image slot
                    // is bound to a fixed index 0, 1 or 2; with two or four cards the whole row is
                    // hidden.
                    if (cards != null && cards.size() == 3) {
                        binding.operateCardLayout.setVisibility(View.VISIBLE);
                        // requireContext throws if the fragment is no longer attached when the
                        // result is handled.
                        Glide.with(requireContext())
                                .load(cards.get(0).getImage())
                                .placeholder(R.drawable.placeholder_image)
                                .error(R.drawable.placeholder_image)
                                .into(binding.cardImage1);
                        // Each listener captures the cards list of this result; every load with
                        // three cards sets new listeners, so clicks use the most recently bound
                        // cards.
                        binding.cardImage1.setOnClickListener(v -> {
                            IndexCardAppDto card = cards.get(0);
                            BannerAppDto bannerDto = new BannerAppDto(card.getGoType(), card.getGo());
                            // The card's goType and go are wrapped in a BannerAppDto, so the card
                            // opens through the same RouteHelper path as banners, but with route
                            // code 6 instead of the banner's 0.
                            RouteHelper.open(getContext(), 6, bannerDto);
                            // operationParams is one map shared by all three cards, so it is
                            // cleared first and the event then carries only this card's goType and
                            // go, serialized to JSON by Gson.
                            operationParams.clear();
                            operationParams.put("goType", card.getGoType());
                            operationParams.put("go", card.getGo());
                            presenter.getContract().trackEvent("operation_card", new Gson().toJson(operationParams));
                        });
                        Glide.with(requireContext())
                                .load(cards.get(1).getImage())
                                .placeholder( R.drawable.error_image)
                                .error(R.drawable.error_image)
                                .into(binding.cardImage2);
                        binding.cardImage2.setOnClickListener(v -> {
                            IndexCardAppDto card = cards.get(1);
                            BannerAppDto bannerDto = new BannerAppDto(card.getGoType(), card.getGo());
                            RouteHelper.open(getContext(), 6, bannerDto);
                            operationParams.clear();
                            operationParams.put("goType", card.getGoType());
                            operationParams.put("go", card.getGo());
                            presenter.getContract().trackEvent("operation_card", new Gson().toJson(operationParams));
                        });
                        Glide.with(requireContext())
                                .load(cards.get(2).getImage())
                                .placeholder( R.drawable.error_image)
                                .error(R.drawable.error_image)
                                .into(binding.cardImage3);
                        binding.cardImage3.setOnClickListener(v -> {
                            IndexCardAppDto card = cards.get(2);
                            BannerAppDto bannerDto = new BannerAppDto(card.getGoType(), card.getGo());
                            RouteHelper.open(getContext(), 6, bannerDto);
                            operationParams.clear();
                            operationParams.put("goType", card.getGoType());
                            operationParams.put("go", card.getGo());
                            presenter.getContract().trackEvent("operation_card", new Gson().toJson(operationParams));
                        });
                    } else {
                        binding.operateCardLayout.setVisibility(View.GONE);
                    }
                }
            }

            // This callback and the five after it have empty bodies, so new-user, count, alert,
            // cart, message and result events change nothing on this screen.
            @Override
            public void onNewUserLoaded(NewUserAppDto newUserDto) {}

            @Override
            public void onCountUpdated(Integer count) {}

            @Override
            public void onAlertsLoaded(List<AlertAppDto> alerts) {}

            @Override
            public void onGoodsCarLoaded(GoodsCarAppDto goodsCarDto) {}

            @Override
            public void onMessage(String msg) {}

            @Override
            public void onResult(Boolean showDialogTip, String msg) {}

        };
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleView.setText(R.string.home_title);

        //设置 刷新回调监听
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        // With this fragment as the listener, both a pull-down and the autoRefresh started from
        // the error view end in onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setNestedScrollingEnabled(false);

        // 轮播
        binding.banner.setAdapter(new ImageBannerAdapter(Collections.emptyList()))
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    // The banner starts with an empty list and receives its data later through
                    // setDatas in onHomeLoaded; clicks go to onBannerClick, which acts only on
                    // BannerAppDto items.
                    onBannerClick(data, position);
                })
                .addBannerLifecycleObserver(this);

        //移民
        emigrateList = new ArrayList<>();
        emigrateAdapter = new NationalProjectAdapter2(getContext(), emigrateList);
        binding.emigrateRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 12, 0));
        binding.emigrateRecycler.setHasFixedSize(true);
        binding.emigrateRecycler.setAdapter(emigrateAdapter);

        //留学
        studyList = new ArrayList<>();
        studyAdapter = new NationalProjectAdapter(getContext(), studyList);
        binding.studyRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 12, 0));
        binding.studyRecycler.setHasFixedSize(true);
        binding.studyRecycler.setAdapter(studyAdapter);

        //地产
        houseList = new ArrayList<>();
        houseAdapter = new HouseProjectAdapter(getContext(), houseList);
        binding.houseRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 7, 0));
        binding.houseRecycler.setHasFixedSize(true);
        binding.houseRecycler.setAdapter(houseAdapter);

        //活动
        binding.activityRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 12, 10));
        binding.activityRecycler.setHasFixedSize(true);
        activityList = new ArrayList<>();
        activityAdapter = new ActivityAdapter(getContext(), activityList);
        binding.activityRecycler.setAdapter(activityAdapter);

        // Called last, so all lists and adapters above already exist by the time the presenter
        // receives the loading flag and any result can arrive.
        setLoading(true);
    }

    private void setLoading(boolean loading) {
        // Shows or hides the full-screen loading view and always hides the error view. It then
        // passes the flag to the presenter when one exists; with no presenter, only the views
        // change.
        binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.errorView.setVisibility((View.GONE));
        if (presenter != null) {
            presenter.getContract().setLoading(loading);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initListener() {
        binding.feedbackButton.setOnClickListener(v -> onFeedbackClick(v));
        binding.progressButton.setOnClickListener(v -> onProgressClick(v));
        binding.hotCountriesButton.setOnClickListener(v -> onHotCountriesClick(v));
        binding.featureButton.setOnClickListener(v -> onFeatureClick(v));
        binding.immigrantMoreButton.setOnClickListener(v -> onImmigrantMoreClick(v));
        binding.studiesMoreButton.setOnClickListener(v -> onStudiesMoreClick(v));
        binding.propertiesMoreButton.setOnClickListener(v -> onPropertiesMoreClick(v));
        // The service list opens directly, without the trackEvent call that the neighbouring
        // navigation buttons make.
        binding.serviceListButton.setOnClickListener(v -> ARouter.getInstance().build("/club/300/service/list/ServiceListActivity").navigation());
        binding.errorView.setOnClickListener(v -> onRetryClick(v));
        binding.callButton.setOnClickListener(v -> onCallClick(v));
        // User swiping is turned off for the news banner; like the image banner, it starts empty
        // and is filled in onHomeLoaded.
        binding.newsBanner.setAdapter(new NewsBannerAdapter(Collections.emptyList())).addBannerLifecycleObserver(this).setUserInputEnabled(false).setOnBannerListener((data, position) -> {
            onNewsClick(data, position);
        });
    }

    private void onFeedbackClick(View view) {
        // Each navigation handler below first records its own event id with no attributes, then
        // opens its route.
        presenter.getContract().trackEvent("feedback_btn", null);

        ARouter.getInstance().build("/user/feedback/FeedbackActivity").navigation();
    }

    private void onCallClick(View view) {
        // Shows the stored service phone in a confirmation dialog and dials it only after the user
        // confirms.
        new ContactDialog(getActivity()).setMessage(servicePhone).setListener(new ContactDialog.Listener() {
            @Override
            public void onConfirm() {
                PhoneUtil.call(getActivity(), servicePhone);
            }
        }).show();
    }

    /**
     * Hides the error view and starts the refresh animation; autoRefresh reaches onRefresh through
     * the listener set in initView, so a retry takes the same path as a pull-down.
     */
    private void onRetryClick(View view) {
        //隐藏
        binding.errorView.setVisibility(View.GONE);
        //开启动画
        binding.refreshLayout.autoRefresh();
    }

    private void onPropertiesMoreClick(View view) {
        presenter.getContract().trackEvent("home_properties_more", null);
        // The three "more" buttons open the same ForeignActivity and differ only in the type
        // extra: 3 here, 1 for studies and 2 for immigration.
        ARouter.getInstance().build("/immigrant/ForeignActivity").withInt("type", 3).navigation();
    }

    private void onStudiesMoreClick(View view) {
        presenter.getContract().trackEvent("home_studies_more", null);
        ARouter.getInstance().build("/immigrant/ForeignActivity").withInt("type", 1).navigation();
    }

    private void onImmigrantMoreClick(View view) {
        presenter.getContract().trackEvent("home_immigrant_more", null);
        ARouter.getInstance().build("/immigrant/ForeignActivity").withInt("type", 2).navigation();
    }

    private void onFeatureClick(View view) {
        presenter.getContract().trackEvent("feature_platform_btn", null);

        ARouter.getInstance().build("/club/check/in/CheckInActivity2").navigation();
    }

    private void onHotCountriesClick(View view) {
        presenter.getContract().trackEvent("hot_countries_btn", null);

        ARouter.getInstance().build("/immigrant/CountryActivity").navigation();
    }

    private void onProgressClick(View view) {
        presenter.getContract().trackEvent("progress_btn", null);

        ARouter.getInstance().build("/immigrant/InProcessActivity").navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down goes through setLoading(true), the same call initView makes, so both reach
        // the presenter in the same way.
        setLoading(true);
    }

    private void onNewsClick(Object data, int position) {
        if (data instanceof NewsAppDto){
            NewsAppDto newsAppDto = (NewsAppDto) data;
            //友盟
            Map map = new HashMap();
            map.put("ID", "newsID:"+newsAppDto.getId());
            MobclickAgent.onEventObject(getContext(), "community_news_click", map);

            presenter.getContract().trackEvent("community_news_click", new ParamsBuilder().build("community_news_page", newsAppDto.getId()));
            // The token is appended with "&", so the news URL must already carry a query string; a
            // URL ending in ?id=1 becomes ?id=1&token= followed by the token.
            String url = newsAppDto.getUrl() + "&token=" + ServiceLocator.getInstance().getToken();
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
        }

    }

    private void onBannerClick(Object data, int position) {
        if (data instanceof BannerAppDto){
            BannerAppDto bannerAppDto = (BannerAppDto) data;
            // The banner id goes into the event with a null page name, unlike the news event,
            // which passes community_news_page.
            presenter.getContract().trackEvent("home_banner", new ParamsBuilder().build(null, bannerAppDto.getId()));
            RouteHelper.open(getContext(), 0, bannerAppDto);
        }
    }

    private void showQuestionnaireDialog(Questionnaire questionnaire) {
        // Returns at once once the flag is set; the flag is set before the timer starts, so a
        // second load arriving during the five seconds is already turned away.
        if (questionnaireShown) {
            //弹层只显示一次
            return;
        }
        questionnaireShown = true;

        // Counts 5000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters, and
        // the dialog appears about five seconds after the result.
        questionnaireTimer = new  CountDownTimer(5000, 1000){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Cleared first, so onDestroyView sees null, leaves questionnaireShown true, and
                // the dialog is not offered again in a later view.
                questionnaireTimer = null;
                // Confirm opens the assistant screen with the questionnaire id; cancel reports the
                // id through submitQuestionnaire instead.
                new ConfirmDialog(getActivity()).setTitle(questionnaire.getName()).setMessage(questionnaire.getDescribe()).setListener(new ConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        ARouter.getInstance().build("/immigrant/AssistantActivity").withInt("id", questionnaire.getId()).navigation();
                    }
                    @Override
                    public void onCancel() {
                        presenter.getContract().submitQuestionnaire(questionnaire.getId());
                    }
                }).show();
            }
        }.start();

    }

    @Override
    public void onDestroyView() {
        // Cancels a countdown that has not fired yet and clears the flag, so the questionnaire can
        // be scheduled again when the view is rebuilt; if the dialog was already shown, the flag
        // stays set.
        if (questionnaireTimer != null) {
            questionnaireTimer.cancel();
            questionnaireTimer = null;
            questionnaireShown = false;
        }
        super.onDestroyView();
    }


}
