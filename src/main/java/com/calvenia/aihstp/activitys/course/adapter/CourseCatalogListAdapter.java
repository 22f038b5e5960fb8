/*
 * Binds the playable course catalog tree. Each VoiceCatalog row gets a numbered title and an
 * indented divider. It also gets lock and playing icons, worked out from the charge type, the
 * item's own purchase and the signed-in user's VIP expiry. A downloaded or download icon is picked
 * by checking the local file against an MD5. The row whose id equals currentCatalogId counts as
 * now playing and is highlighted, and rows with children show none of the small icons. When
 * OkDownload already holds a task for the row's id, a ListDownloadListener is registered on this
 * holder so the task's callbacks redraw its progress text and download icons.
 */
package com.calvenia.aihstp.activitys.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.okserver.OkDownload;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.ListDownloadListener;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.framework.cipher.base64.CipherUtils;

import java.io.File;
import java.util.List;

public class CourseCatalogListAdapter extends BaseQuickAdapter<VoiceCatalog, BaseViewHolder> {

    public List<VoiceCatalog> elements;
    /**
     * Set from outside to the id being played. The adapter has to be rebound after a change for
     * the highlight and voice icon to move.
     */
    public String currentCatalogId="";


    public CourseCatalogListAdapter(List<VoiceCatalog> elements) {
        super(R.layout.item_course_catalog_list, elements);
        this.elements = elements;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceCatalog item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        if (item.getPosition()==0){
            tvTitle.setText("第"+(item.positionIndex+1)+"课 "+item.getName());
        }else if (item.getPosition()==1){
            tvTitle.setText("第"+(item.positionIndex+1)+"节 "+item.getName());
        }else{
            tvTitle.setText(item.getName());
        }
        //正在播放
        if (item.getId().equals(currentCatalogId)) {
            tvTitle.setTextColor(Color.parseColor("#FFB0383A"));
        } else {
            tvTitle.setTextColor(Color.parseColor(item.getPosition()==0?"#FF200000":"#FF666666"));
        }
        tvTitle.setTextSize(item.getPosition()==0?ConvertUtils.pt2sp(getContext().getResources(),30):
                                ConvertUtils.pt2sp(getContext().getResources(),28));

        View lineBottom = helper.getView(R.id.lineBottom);
        // These are the divider's params, not the title's. The divider is indented 30 pt at level
        // 0, 70 pt at level 1 (or flush when isFinish is set) and 140 pt at any other level.
        LinearLayout.LayoutParams tv_title_Params=(LinearLayout.LayoutParams) lineBottom.getLayoutParams();
        if (item.getPosition()==0){
            //设置margin
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),30), 0, 0, 0);
        }else if (item.getPosition()==1){
            //设置margin
            if(item.isFinish){
                tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
            }else{
                tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),70), 0, 0, 0);
            }
        }else{
            //设置margin
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),140), 0, 0, 0);
        }
        lineBottom .setLayoutParams(tv_title_Params);


        TextView tvProgress = helper.getView(R.id.tvProgress);
        ImageView ivLock = helper.getView(R.id.ivLock);
        ImageView ivVoice = helper.getView(R.id.ivVoice);
        ImageView ivDownload = helper.getView(R.id.ivDownload);
        ImageView ivDownloaded = helper.getView(R.id.ivDownloaded);

        //判断是否有儿子,如果有儿子,则不显示那些小图标
        if (item.getChildren()!= null&&item.getChildren().size()>0) {
            ivLock.setVisibility(View.GONE);
            ivVoice.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
            ivDownloaded.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
        }else{
            // The now-playing leaf shows the voice icon and drops the lock, whatever its charge
            // type.
            if (item.getId().equals(currentCatalogId)) {
                ivVoice.setVisibility(View.VISIBLE);
                ivLock.setVisibility(View.GONE);
            } else {
                //1:免费，2:收费
                if (item.getChargeType()==2){
                    if (UserInfoUtil.getInstance().getUserInfo()!=null) {
                        if (item.getBuyType()==1){//单独购买了
                            ivLock.setVisibility(View.GONE);
                            ivVoice.setVisibility(View.INVISIBLE);
                        }else{
                            if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate()>0) {
                                if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate()>System.currentTimeMillis()){
                                    //会员到期时间,大于当前时间 -- 代表vip在有效期
                                    ivLock.setVisibility(View.GONE);
                                    ivVoice.setVisibility(View.INVISIBLE);
                                }else{
                                    //会员过期
                                    ivLock.setVisibility(View.VISIBLE);
                                    ivVoice.setVisibility(View.GONE);
                                }

                            }else{
                                //普通无权限
                                ivLock.setVisibility(View.VISIBLE);
                                ivVoice.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        ivLock.setVisibility(View.VISIBLE);
                        ivVoice.setVisibility(View.GONE);
                    }
                }else if (item.getChargeType()==1){
                    if (UserInfoUtil.getInstance().getUserInfo()!=null) {
                        ivLock.setVisibility(View.GONE);
                        ivVoice.setVisibility(View.INVISIBLE);
                    } else {
                        ivLock.setVisibility(View.VISIBLE);
                        ivVoice.setVisibility(View.GONE);
                    }
                }else{
                    ivLock.setVisibility(View.GONE);
                    ivVoice.setVisibility(View.INVISIBLE);
                }
            }
            // The download counts as done only if the file at getDownloadPlay exists and its MD5
            // equals getFeature, compared case-insensitively. A file whose hash differs therefore
            // shows the download icon again.
            if (FileUtils.isFileExists(item.getDownloadPlay())&&item.getFeature().equalsIgnoreCase( CipherUtils.md5(new File(item.getDownloadPlay())))){
                ivDownloaded.setVisibility(View.VISIBLE);
                ivDownload.setVisibility(View.GONE);
            }else{
                ivDownloaded.setVisibility(View.GONE);
                ivDownload.setVisibility(View.VISIBLE);
            }
        }
        //右侧锁状态显示
        ImageView ivLockRight = helper.getView(R.id.ivLockRight);
        // The right-hand lock appears only on level 0 rows and follows the same charge, purchase
        // and VIP rules as the leaf lock, without the now-playing exception.
        if (item.getPosition()==0){
            //1:免费，2:收费
            if (item.getChargeType()==2){
                if (UserInfoUtil.getInstance().getUserInfo()!=null) {
                    if (item.getBuyType()==1){//单独购买了
                        ivLockRight.setVisibility(View.GONE);
                    }else{
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate()>0) {
                            if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate()>System.currentTimeMillis()){
                                //会员到期时间,大于当前时间 -- 代表vip在有效期
                                ivLockRight.setVisibility(View.GONE);
                            }else{
                                //会员过期
                                ivLockRight.setVisibility(View.VISIBLE);
                            }

                        }else{
                            //普通无权限
                            ivLockRight.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    ivLockRight.setVisibility(View.VISIBLE);
                }
            }else if (item.getChargeType()==1){
                if (UserInfoUtil.getInstance().getUserInfo()!=null) {
                    ivLockRight.setVisibility(View.GONE);
                } else {
                    ivLockRight.setVisibility(View.VISIBLE);
                }
            }else{
                ivLockRight.setVisibility(View.GONE);
            }
        }else{
            ivLockRight.setVisibility(View.GONE);
        }



        // tvProgress is not set above for leaf rows, so only a registered ListDownloadListener
        // shows or hides it. The listener is built with this holder and item, so its updates go to
        // this row's views.
        if (OkDownload.getInstance().hasTask(item.getId())) {
            OkDownload.getInstance().getTask(item.getId())
                    .register(new ListDownloadListener(getContext(),helper,item));
        }

    }

}
