/*
 * Shows one audio course, chosen by the bookId extra, with a catalogue tab and a description tab.
 * onCreate binds the views, reads bookId, sets the title and the reload hook, and then binds
 * VoicePlayService. The course detail is first requested from onServiceConnected, and later only
 * through the loading layout's reload. Each response that parses with code 0 and has data stores
 * bookDetail, then fills the cover, name and author and builds the tab pager. The catalogue
 * fragment is shared with the service connection, which passes it play-position changes, and with
 * onActivityResult, which reloads it. onDestroy unbinds the service and calls onDestroy on the
 * VoiceDBController instance.
 */
package com.calvenia.aihstp.activitys.course;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.fragments.CourseCatalogF;
import com.calvenia.aihstp.activitys.course.fragments.CourseDescF;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.beans.BookDetailData;
import com.calvenia.aihstp.services.VoicePlayService;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.widgets.LoadingLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Holds the loaded course detail, the tab fragments and the bound playback service, so this state
 * lives as long as the activity.
 */
public class CourseDetailA extends BaseActivity {
  /**
   * Starts as an empty string and is replaced in onCreate by the intent extra, which is null if
   * the extra is missing.
   */
  private String bookId = "";
  private BookDetailData.BookDetail bookDetail;
  private CourseDetailA mContext;
  /**
   * Null until onServiceConnected sets it, and set back to null on disconnect.
   */
  public VoicePlayService mVoicePlayService;
  public Intent voicePlayServiceIntent;
  private ServiceConnection mServiceConnection;
  /**
   * Holds the result of bindService, so onDestroy unbinds only a connection that was actually
   * bound.
   */
  private boolean isServiceBind = false;

  /**
   * Puts the id under the key "bookId", which getIntentData reads back.
   */
  public static void start(Context context, String bookId) {
    Intent intent = new Intent(context, CourseDetailA.class);
    intent.putExtra("bookId", bookId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_detail);
    ButterKnife.bind(this);
    mContext = new WeakReference<>(this).get();
    // Kept in a field so the same service intent is available after onCreate.
    voicePlayServiceIntent = new Intent(this, VoicePlayService.class);
    getIntentData();
    initView();

    // The service is bound after initView, so the views exist by the time onServiceConnected calls
    // getBookDetail.
    mServiceConnection = new MyServiceConnection(this);
    isServiceBind = bindService(voicePlayServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
  }

  private void getIntentData() {
    // Reads the extra written by start.
    bookId = getIntent().getStringExtra("bookId");
    Log.e("bookId", "bookId=" + bookId);
  }

  @BindView(R.id.mLoadingLayout)
  LoadingLayout mLoadingLayout;
  @BindView(R.id.ivBack)
  ImageView ivBack;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivPhoto)
  ImageView ivPhoto;
  @BindView(R.id.tvBookName)
  TextView tvBookName;
  @BindView(R.id.tvAuthor)
  TextView tvAuthor;
  @BindView(R.id.tvKS)
  TextView tvKS;
  @BindView(R.id.tvUpdataTime)
  TextView tvUpdataTime;
  @BindView(R.id.mMagicTab)
  MagicIndicator mMagicTab;
  @BindView(R.id.mViewPager)
  ViewPager mViewPager;

  /**
   * Sets the fixed title and makes the loading layout's reload action request the detail again.
   */
  private void initView() {
    tvTitle.setText("有声课程");
    mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View v) {
        getBookDetail();
      }
    });
  }

  /**
   * Expects bookDetail to be set, which holds because only the success callbacks call it.
   */
  private void initViewShow() {
    // A cover URL that contains a scheme anywhere is used as it is; otherwise the URL is treated
    // as relative and appended to the fixed server base. For example, "/c/1.jpg" becomes that base
    // followed by "/c/1.jpg".
    if (bookDetail.getCoverUrl().contains("https://") || bookDetail.getCoverUrl().contains("http://")) {
      Glide4Util.displayImageBook(AApplication.getInstance().getApplicationContext(), bookDetail.getCoverUrl(), ivPhoto);
    } else {
      // 相对路径时补全服务器地址
      Glide4Util.displayImageBook(AApplication.getInstance().getApplicationContext(), "http://media.example:9000/app" + bookDetail.getCoverUrl(), ivPhoto);
    }

    tvBookName.setText(bookDetail.getName());
    tvAuthor.setText("作者：" + bookDetail.getAuthor());

    // Runs on every successful load, and each run sets a new pager adapter and navigator.
    initTabLayout();
  }

  public void initTabLayout() {
    // The two titles fix the page count: the pager adapter and the navigator both return
    // tabTitles.size(), which is 2.
    final List<String> tabTitles = new ArrayList<>();
    tabTitles.add("课程目录");
    tabTitles.add("内容简介");

    // Both fragments are created from the loaded detail, so this must run only after bookDetail is
    // set.
    // Pages already held by the fragment manager under the pager's tags are reused, since the
    // pager attaches those instead of calling getItem.
    Fragment oldCatalog = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":0");
    Fragment oldDesc = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":1");
    // New fragments receive the book id, name, author and cover, or the introduction. The fields
    // are public so the service connection and onActivityResult can reach the catalogue.
    mCourseCatalogF = oldCatalog instanceof CourseCatalogF ? (CourseCatalogF) oldCatalog : CourseCatalogF.newInstance(bookId, bookDetail.getName(), bookDetail.getAuthor(), bookDetail.getCoverUrl());
    mCourseDescF = oldDesc instanceof CourseDescF ? (CourseDescF) oldDesc : CourseDescF.newInstance(bookDetail.getIntroduction());

    // getItem returns the held instances: position 0 is the catalogue and any other position is
    // the description.
    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
      }

      @Override
      public Fragment getItem(int position) {
        if (position == 0) {
          return mCourseCatalogF;
        } else {
          return mCourseDescF;
        }
      }

      @Override
      public int getCount() {
        return tabTitles.size();
      }

      // Returning the position keeps each fragment's tag as "android:switcher:<pager
      // id>:<position>". For example, page 1 is tagged "android:switcher:<id>:1", which is what
      // the lookups above search for.
      @Override
      public long getItemId(int position) {
        return position;
      }
    });

    mMagicTab.setBackgroundColor(Color.WHITE);
    CommonNavigator mCommonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the two titles evenly across the width instead of letting them scroll.
    mCommonNavigator.setAdjustMode(true);
    mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return tabTitles.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Each title uses a fresh tab1 layout; its line view serves as the underline, because
        // getIndicator supplies none.
        View view = LayoutInflater.from(context).inflate(R.layout.tab1, null);
        final TextView title = view.findViewById(R.id.title);
        title.setText(tabTitles.get(index));

        final View line = view.findViewById(R.id.line);

        commonPagerTitleView.setContentView(view);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
          @Override
          public void onSelected(int index, int totalCount) {
            line.setVisibility(View.VISIBLE);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setTextColor(Color.parseColor("#B0383A"));
            title.setTextSize(ConvertUtils.pt2sp(getResources(), 32));
          }

          @Override
          public void onDeselected(int index, int totalCount) {
            line.setVisibility(View.INVISIBLE);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextColor(Color.parseColor("#999999"));
            title.setTextSize(ConvertUtils.pt2sp(getResources(), 28));
          }

          // The in-between callbacks are empty, so the style switches at once on selection rather
          // than blending during a swipe.
          @Override
          public void onEnter(int i, int i1, float v, boolean b) {
          }

          @Override
          public void onLeave(int i, int i1, float v, boolean b) {
          }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A tap on a title selects the matching page; the helper bound below keeps the titles
            // in step when the user swipes.
            mViewPager.setCurrentItem(index);
          }
        });
        return commonPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        // No shared indicator is drawn, so selection is shown only by each title's line and text
        // style.
        return null;
      }
    });

    mMagicTab.setNavigator(mCommonNavigator);
    ViewPagerHelper.bind(mMagicTab, mViewPager);
  }

  /**
   * Requests the detail with a cache mode that reads the cache when the request fails. Loading
   * status is set to 4 when the request starts, 0 after a valid result and 2 on an error or an
   * invalid result.
   */
  public void getBookDetail() {
    OKHttpUtil.getBookDetail(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
      @Override
      public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        mLoadingLayout.setStatus(4);
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        Log.e("获取有声课程详情onError", "" + response.getException().getMessage());
        mLoadingLayout.setStatus(2);
      }

      @Override
      public void onSuccess(Response<String> response) {
        AApplication.getInstance().logE("获取有声课程详情onSuccess", response.body().toString());
        BookDetailData bookDetailData;
        // A body that fails to parse is handled like an invalid response: the data object stays
        // null and the error status is shown.
        try {
          bookDetailData = GsonUtils.parseJSON(response.body().toString(), BookDetailData.class);
        } catch (Exception e) {
          bookDetailData = null;
        }

        // All three checks must pass. For example, a parsed body with code 1, or with code 0 but
        // no data, shows status 2 and leaves bookDetail as it was.
        if (bookDetailData != null && bookDetailData.getCode() == 0 && bookDetailData.getData() != null) {
          mLoadingLayout.setStatus(0);
          bookDetail = bookDetailData.getData();
          initViewShow();
        } else {
          mLoadingLayout.setStatus(2);
        }
      }

      // A cached response goes through the same parse and checks as a network response, so a
      // cached result also builds the view.
      @Override
      public void onCacheSuccess(Response<String> response) {
        super.onCacheSuccess(response);
        AApplication.getInstance().logE("获取有声课程详情onSuccess", response.body().toString());
        BookDetailData bookDetailData;
        try {
          bookDetailData = GsonUtils.parseJSON(response.body().toString(), BookDetailData.class);
        } catch (Exception e) {
          bookDetailData = null;
        }

        if (bookDetailData != null && bookDetailData.getCode() == 0 && bookDetailData.getData() != null) {
          mLoadingLayout.setStatus(0);
          bookDetail = bookDetailData.getData();
          initViewShow();
        } else {
          mLoadingLayout.setStatus(2);
        }
      }
    });
  }

  public CourseCatalogF mCourseCatalogF;
  public CourseDescF mCourseDescF;

  @OnClick({
      R.id.ivBack
  })
  public void onViewClicked(View view) {
    // Only ivBack is handled; it closes the activity.
    switch (view.getId()) {
      case R.id.ivBack:
        finish();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result can arrive before the detail has loaded; with no catalogue there is nothing to
    // reload.
    if (mCourseCatalogF == null) {
      return;
    }
    // Any of these three request codes returning RESULT_OK reloads the catalogue starting from 0,
    // once the catalogue exists.
    if (requestCode == 1000 && resultCode == RESULT_OK) {
      mCourseCatalogF.initData(0);
    }
    if (requestCode == 1001 && resultCode == RESULT_OK) {
      mCourseCatalogF.initData(0);
    }
    if (requestCode == 2000 && resultCode == RESULT_OK) {
      mCourseCatalogF.initData(0);
    }
  }

  @Override
  protected void onDestroy() {
    // The flag is cleared after unbinding, so a second pass through here does not unbind again.
    if (isServiceBind) {
      unbindService(mServiceConnection);
      isServiceBind = false;
      mServiceConnection = null;
    }
    VoiceDBController.getInstance(this).onDestroy();
    super.onDestroy();
  }

  /**
   * A static nested class, so the connection refers only to the activity passed in and not to an
   * implicit outer instance.
   */
  private static class MyServiceConnection implements ServiceConnection {
    private CourseDetailA activity;

    public MyServiceConnection(CourseDetailA activity) {
      this.activity = new WeakReference<>(activity).get();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      // 绑定成功后取得服务实例
      VoicePlayService.VoicePlayServiceBinder mVoicePlayServiceBinder = (VoicePlayService.VoicePlayServiceBinder) service;
      activity.mVoicePlayService = mVoicePlayServiceBinder.getService();
      // Each play-position change passes the voice URL to the catalogue's changeShow. Changes that
      // arrive before the catalogue is built are skipped.
      activity.mVoicePlayService.setPlayPositionChangeListener(new VoicePlayService.PlayPositionChangeListener() {
        @Override
        public void onPlayPositionChange(int position, String voiceUrl) {
          if (activity.mCourseCatalogF != null) {
            activity.mCourseCatalogF.changeShow(voiceUrl);
          }
        }
      });

      // The detail is first requested here, so the service field is set before the catalogue
      // fragment is created.
      activity.getBookDetail();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      // The listener is set again only when onServiceConnected runs after a reconnect.
      activity.mVoicePlayService = null;
    }

    /**
     * Both of these callbacks are empty and change no state.
     */
    @Override
    public void onBindingDied(ComponentName name) {
    }

    @Override
    public void onNullBinding(ComponentName name) {
    }
  }
}
