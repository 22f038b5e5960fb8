/*
 * Runs the app's main screen: a bottom bar with home, news and mine tabs whose fragments share one
 * frame layout, plus a share button and a play button that mirrors an audio service. onCreate
 * starts an asynchronous version check, shows the home tab and binds the voice service. The
 * service connection and onResume both set the play icon from the player state. A tab click calls
 * changeTab to restyle the bar and changeTabFragment to swap content, always with the same index.
 * Actions that need a login start a login screen with request code 2000 or 3000, which
 * onActivityResult resumes, and share results arrive as EventBus events.
 */
package com.calvenia.aihstp;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.common.utils.AppUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.activitys.course.CourseReadA;
import com.calvenia.aihstp.beans.VersionData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.services.VoicePlayService;
import com.calvenia.aihstp.tab.TabHomeF;
import com.calvenia.aihstp.tab.TabMessageF;
import com.calvenia.aihstp.tab.TabMineF;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.WXUtil;
import com.calvenia.aihstp.widgets.DialogUpdata;
import com.calvenia.aihstp.widgets.MusicButton;
import com.calvenia.aihstp.widgets.ShareDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

	private MainActivity mContext;
	/**
	 * WeChat API handle built in onCreate and passed to every share call made from this screen.
	 */
	public IWXAPI            api;
	@BindView(R.id.mFrameLayout)
	FrameLayout mFrameLayout;
	@BindView(R.id.ivTabHome)
	ImageView   ivTabHome;
	@BindView(R.id.tvTabHome)
	TextView    tvTabHome;
	@BindView(R.id.llTabHome)
	LinearLayout llTabHome;
	@BindView(R.id.ivTabShare)
	ImageView    ivTabShare;
	@BindView(R.id.tvTabShare)
	TextView     tvTabShare;
	@BindView(R.id.llTabShare)
	LinearLayout llTabShare;
	@BindView(R.id.ivTabPlay)
	MusicButton  ivTabPlay;
	@BindView(R.id.ivTabMessage)
	ImageView    ivTabMessage;
	@BindView(R.id.tvTabMessage)
	TextView     tvTabMessage;
	@BindView(R.id.llTabMessage)
	LinearLayout llTabMessage;
	@BindView(R.id.ivTabMine)
	ImageView    ivTabMine;
	@BindView(R.id.tvTabMine)
	TextView     tvTabMine;
	@BindView(R.id.llTabMine)
	LinearLayout llTabMine;

	/**
	 * Each tab fragment is created on its first selection and afterwards only shown or hidden, so
	 * it keeps its state across tab switches; null means that tab was never opened.
	 */
	private TabHomeF    mTabHomeF;
	private TabMessageF mTabMessageF;
	private TabMineF    mTabMineF;
	/**
	 * Set by MyServiceConnection once the binding is up and cleared on disconnect, so every reader
	 * checks it for null first.
	 */
	public VoicePlayService mVoicePlayService;
	public Intent voicePlayServiceIntent;

	/**
	 * Holds bindService's return value so that onDestroy unbinds only a binding that succeeded.
	 */
	private boolean isServiceBind = false;
	private ServiceConnection mServiceConnection;

	@Override protected void onCreate(Bundle savedInstanceState) {
		// 不恢复旧的Fragment,由changeTabFragment重新创建,避免标签页重叠
		super.onCreate(null);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		mContext = new WeakReference<MainActivity>(MainActivity.this).get();
		api      = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		getVersionInfo();
		// Both calls must take the same index: changeTab restyles only the bar, and
		// changeTabFragment swaps only the content.
		changeTab(0);
		changeTabFragment(0);

		mServiceConnection = new MainActivity.MyServiceConnection(this);
		voicePlayServiceIntent = new Intent(this, VoicePlayService.class);
		//启动voicePlayService
		if (!isServiceBind) {
			// BIND_AUTO_CREATE creates the service if it is not running; the play icon is not set
			// here but in onServiceConnected once the binder arrives.
			isServiceBind = bindService(voicePlayServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
		}

		Log.e("极光推送",
				"----------------------registrationID=" + JPushInterface.getRegistrationID(getApplicationContext()) +
				"-------------------------");
	}

	@Override protected void onResume() {
		super.onResume();
		// Resyncs the play button every time the screen returns, since playback may have started
		// or stopped elsewhere; before the service is bound this takes the paused branch.
		if (mVoicePlayService != null && mVoicePlayService.mMediaPlayerHelper != null && mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
			//播放图标
			if (ivTabPlay.state == 1) {
				ivTabPlay.stopMusic();
			}
			ivTabPlay.setImageResource(R.drawable.tab_playing);
			ivTabPlay.playMusic();
		} else {
			ivTabPlay.setImageResource(R.drawable.tab_play_puse);
			ivTabPlay.stopMusic();
		}

	}

	/**
	 * Reaches the activity only through its stored field and casts the binder to
	 * VoicePlayServiceBinder, so it fits only the service bound in onCreate.
	 */
	private static class MyServiceConnection implements ServiceConnection {
		private MainActivity activity;

		public MyServiceConnection(MainActivity activity) {
			this.activity = new WeakReference<MainActivity>(activity).get();
		}

		@Override public void onServiceConnected(ComponentName name, IBinder service) {
			VoicePlayService.VoicePlayServiceBinder binder = (VoicePlayService.VoicePlayServiceBinder) service;
			activity.mVoicePlayService = binder.getService();
			//播放图标
			if (activity.mVoicePlayService != null && activity.mVoicePlayService.mMediaPlayerHelper != null && activity.mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
				if (activity.ivTabPlay.state == 1) {
					activity.ivTabPlay.stopMusic();
				}
				activity.ivTabPlay.setImageResource(R.drawable.tab_playing);
				activity.ivTabPlay.playMusic();
			} else {
				activity.ivTabPlay.setImageResource(R.drawable.tab_play_puse);
				activity.ivTabPlay.stopMusic();
			}
		}


		@Override public void onServiceDisconnected(ComponentName name) {
			// With the field cleared, the play click and onResume treat the service as absent
			// until it connects again.
			activity.mVoicePlayService = null;
		}

		@Override public void onBindingDied(ComponentName name) {
		}

		@Override public void onNullBinding(ComponentName name) {
		}
	}


	@OnClick({R.id.llTabHome, R.id.ivTabPlay, R.id.llTabMessage, R.id.llTabMine, R.id.llTabShare}) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.llTabHome://首页
				changeTab(0);
				changeTabFragment(0);
				break;
			case R.id.ivTabPlay://播放
				// Opens the reader only when the service holds a non-empty book id and catalog id;
				// otherwise the click does nothing.
				if (mVoicePlayService != null && "".equals(mVoicePlayService.getBookId()) == false && "".equals(mVoicePlayService.getCatalogId()) == false) {
					CourseReadA.start(mContext, mVoicePlayService.getBookId(), mVoicePlayService.getBookName(),
							mVoicePlayService.getBookAuthor(), mVoicePlayService.getBookImage(), mVoicePlayService.getCatalogId());
				}
				break;
			case R.id.llTabMessage://资讯

				// A logged-out user goes to login with request code 2000, and onActivityResult
				// opens this tab when that login returns RESULT_OK.
				if (UserInfoUtil.getInstance().getUserInfo() != null) {
					changeTab(3);
					changeTabFragment(3);
				} else {
					UnLoginUtil.goLoginForResultNoDialog(mContext, 2000);
				}
				break;
			case R.id.llTabMine:
				changeTab(4);
				changeTabFragment(4);
				break;
			case R.id.llTabShare://分享
				// A logged-out user goes to login with request code 3000 instead; after login,
				// onActivityResult rebuilds this same dialog. The type picked in the dialog is
				// passed to WXUtil, and the link carries the current user's id.
				if (UserInfoUtil.getInstance().getUserInfo() != null) {
					new ShareDialog(mContext, new ShareDialog.ShareListener() {
						@Override public void share(ShareDialog dialog, int type) {
							WXUtil.shareWebpage(mContext,
									"http://app.example:9000/app/user/share?type=ANDROID&id=" + UserInfoUtil.getInstance().getUserInfo().getUser().getId(), "语音课程APP",
									"宗一家之言,行四圣医学", R.mipmap.ic_launcher, type, api);
							dialog.dismiss();
						}
					}).show();
				} else {
					UnLoginUtil.goLoginForResultNoDialog(mContext, 3000);
				}

				break;
		}
	}

	/**
	 * 切换标签
	 */
	public void changeTab(int type) {
		// Indexes 0, 3 and 4 select home, news and mine; any other value leaves the bar as it was.
		// Each case gives the chosen tab the selected icon and colour and sets the other two to
		// unselected, while the share and play buttons are never restyled.
		switch (type) {
			case 0:
				ivTabHome.setImageResource(R.drawable.tab_home_selected);
				ivTabMessage.setImageResource(R.drawable.tab_news_unselected);
				ivTabMine.setImageResource(R.drawable.tab_mine_unselected);

				tvTabHome.setTextColor(Color.parseColor("#ffB0383A"));
				tvTabMessage.setTextColor(Color.parseColor("#80666666"));
				tvTabMine.setTextColor(Color.parseColor("#80666666"));
				break;
			case 3:
				ivTabHome.setImageResource(R.drawable.tab_home_unselected);
				ivTabMessage.setImageResource(R.drawable.tab_news_selected);
				ivTabMine.setImageResource(R.drawable.tab_mine_unselected);

				tvTabHome.setTextColor(Color.parseColor("#80666666"));
				tvTabMessage.setTextColor(Color.parseColor("#ffB0383A"));
				tvTabMine.setTextColor(Color.parseColor("#80666666"));
				break;
			case 4:
				ivTabHome.setImageResource(R.drawable.tab_home_unselected);
				ivTabMessage.setImageResource(R.drawable.tab_news_unselected);
				ivTabMine.setImageResource(R.drawable.tab_mine_selected);

				tvTabHome.setTextColor(Color.parseColor("#80666666"));
				tvTabMessage.setTextColor(Color.parseColor("#80666666"));
				tvTabMine.setTextColor(Color.parseColor("#ffB0383A"));
				break;
		}
	}

	/**
	 * 切换内容
	 */
	public void changeTabFragment(int type) {
		// For the chosen index the fragment is added on first use or shown otherwise, and each
		// other fragment that exists is hidden; the null checks skip tabs never opened. Indexes
		// other than 0, 3 and 4 change nothing.
		switch (type) {
			case 0:
				if (mTabHomeF == null) {
					mTabHomeF = TabHomeF.newInstance();
					addFragment(mContext, R.id.mFrameLayout, mTabHomeF);
				} else {
					showFragment(mContext, mTabHomeF);
				}
				if (mTabMessageF != null) {
					hideFragment(mContext, mTabMessageF);
				}
				if (mTabMineF != null) {
					hideFragment(mContext, mTabMineF);
				}
				break;
			case 3:
				if (mTabHomeF != null) {
					hideFragment(mContext, mTabHomeF);
				}

				if (mTabMessageF == null) {
					mTabMessageF = TabMessageF.newInstance();
					addFragment(mContext, R.id.mFrameLayout, mTabMessageF);
				} else {
					showFragment(mContext, mTabMessageF);
				}
				if (mTabMineF != null) {
					hideFragment(mContext, mTabMineF);
				}
				break;
			case 4:
				if (mTabHomeF != null) {
					hideFragment(mContext, mTabHomeF);
				}
				if (mTabMessageF != null) {
					hideFragment(mContext, mTabMessageF);
				}

				if (mTabMineF == null) {
					mTabMineF = TabMineF.newInstance();
					addFragment(mContext, R.id.mFrameLayout, mTabMineF);
				} else {
					// Only the mine tab reruns initData(0) when it is shown again, so its data
					// reloads on every visit while home and news keep what they already loaded.
					mTabMineF.initData(0);
					showFragment(mContext, mTabMineF);
				}

				break;
		}
	}

	/**
	 * Time in milliseconds of the last back press that showed the exit hint; 0 means no press yet.
	 */
	private long exitTime = 0;

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Two presses within 2000 ms exit. For example, a press at 10000 ms stores 10000 and
			// shows the hint, and a second at 11500 ms gives 1500, which is not over 2000, so the
			// app exits; a second press at 12500 ms would just show the hint again.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				exitTime = System.currentTimeMillis();
				ToastUtil.showToastCenter(mContext, "再按一次退出程序");
			} else {
				AApplication.getInstance().exitApp();// 完全退出
				finish();
			}
			// 拦截返回键事件
			return true;
		}
		// Other keys and key-up events get the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 获取版本信息
	 */
	public void getVersionInfo() {

		// The request is asynchronous, so the dialog may appear after the home tab is already
		// showing; only the success callback is handled.
		OKHttpUtil.getVersionInfo(new StringCallback() {
			@Override public void onSuccess(Response<String> response) {
				Log.e("获取版本信息onResponse", response.body());
				VersionData versionData = null;
				// A body that fails to parse leaves versionData null, so no dialog is shown.
				try {
					versionData = GsonUtils.parseJSON(response.body().toString(), VersionData.class);

				} catch (Exception e) {

				}
				if (versionData != null) {
					if (versionData.getCode() == 0) {
						if (versionData.getData() != null) {
							int    versionNo = versionData.getData().getVersionNo();
							String content   = versionData.getData().getContent();
							// The server returns fileUrl as a path, which is joined to the fixed
							// base address to form the download URL.
							String apkUrl    = "http://app.example:9000/app" + versionData.getData().getFileUrl();

							int currVersionCode = AppUtils.getVersionCode(mContext);
							// The prompt appears only for code 0 with data and a larger version
							// number: a server value of 12 against an installed 11 offers the
							// upgrade, and 11 or less does nothing.
							if (versionNo > currVersionCode) {
								//去升级
								new DialogUpdata(mContext)
										.setTitle("发现新版本")
										.setContent(content)
										.setCancleText("取消")
										.setSureText("升级")
										.setDialogIOSListener(new DialogUpdata.DialogUpdataListener() {
											@Override public void sure(DialogUpdata dialogUpdata) {
												dialogUpdata.dismiss();
												// AppUpdater downloads from apkUrl, and the
												// authority is handed to it along with the URL; the
												// callbacks below only show toasts about the
												// download's progress and result.
												new AppUpdater.Builder()
														.setUrl(apkUrl)
														.setAuthority("com.calvenia.aihstp.provider")//app authority
														.build(mContext)
														.setUpdateCallback(new AppUpdateCallback() {
															@Override public void onDownloading(boolean isDownloading) {
																if (isDownloading) {
																	ToastUtil.showToastCenter(mContext, "已经在下载中,请勿重复下载。");
																}
															}

															@Override public void onStart(String url) {
																ToastUtil.showToastCenter(mContext, "后台下载中!");
															}

															@Override public void onProgress(long progress, long total, boolean isChange) {
																if (isChange) {
																	//进度发生变化回调
																	int rate = Math
																			.round(progress * 1.0f / total * 100.0f);
																}
															}

															@Override public void onFinish(File file) {
																ToastUtil.showToastCenter(mContext, "下载成功!");
															}

															@Override public void onError(Exception e) {
																ToastUtil.showToastCenter(mContext, "下载失败!");
															}

															@Override public void onCancel() {

															}
														})
														.start();
											}

											// Cancelling only closes the dialog; the check runs
											// again each time onCreate runs.
											@Override public void cancle(DialogUpdata dialogUpdata) {
											}
										}).show();
							}
						}
					}
				}
			}
		});
	}

	@Override public void onStart() {
		super.onStart();
		// Registration lets onMoonEvent receive WXPayResultEvent posts on the main thread;
		// onDestroy unregisters.
		EventUtil.registerEvent(this);//注册EventBus
	}

	@Override public void onDestroy() {
		// Unbinds only if bindService succeeded, then resets the flag so the unbind is not
		// repeated.
		if (isServiceBind) {//voice服务取消绑定
			unbindService(mServiceConnection);
			isServiceBind = false;
		}
		EventBus.getDefault().unregister(this);

		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMoonEvent(WXPayResultEvent wxz) {
		// Only type 2, a share result, is handled; other types are ignored, as are error codes
		// outside 0, -5, -2 and -4, which show no toast.
		int type    = wxz.getType();
		int errCode = wxz.getErrCode();

		//这里判断类型 微信分享
		if (type == 2) {
			switch (errCode) {
				case 0:

					Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
					break;
				case -5:

					Toast.makeText(this, "不支持微信分享", Toast.LENGTH_SHORT).show();
					break;
				case -2:

					Toast.makeText(this, "取消微信分享", Toast.LENGTH_SHORT).show();
					break;
				case -4:
					Toast.makeText(this, "拒绝微信分享", Toast.LENGTH_SHORT).show();

					break;
			}
		}
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Resumes whatever the user tried before logging in: 2000 opens the news tab and 3000
		// reopens the share dialog. A cancelled login or any other code does nothing.
		if (requestCode == 2000 && resultCode == RESULT_OK) {
			changeTab(3);
			changeTabFragment(3);
		}
		if (requestCode == 3000 && resultCode == RESULT_OK) {
			new ShareDialog(mContext, new ShareDialog.ShareListener() {
				@Override public void share(ShareDialog dialog, int type) {
					WXUtil.shareWebpage(mContext,
							"http://app.example:9000/app/user/share?type=ANDROID&id=" + UserInfoUtil.getInstance().getUserInfo().getUser().getId(), "语音课程APP",
							"宗一家之言,行四圣医学", R.mipmap.ic_launcher, type, api);
					dialog.dismiss();
				}
			}).show();
		}
	}
}
