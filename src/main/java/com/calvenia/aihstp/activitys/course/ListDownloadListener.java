/*
 * Drives one course catalog row while its audio download runs. It takes the row's progress text
 * and its download and downloaded icons from the view holder. The download task then calls back
 * into it as it starts, advances, fails, finishes or is removed. The callbacks that touch the row
 * first compare the task tag with the catalog id the listener was built with, so the view changes
 * stay tied to that item. On finish it also builds a Voice record with a VoiceDB outline from the
 * catalog entry and stores it through VoiceDBController.
 */
package com.calvenia.aihstp.activitys.course;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.model.Progress;
import com.common.lib.okgo.okserver.download.DownloadListener;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.activitys.course.bean.VoiceDB;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;

import java.io.File;
import java.text.NumberFormat;

public class ListDownloadListener extends DownloadListener {
    private ImageView ivDownload;
    private ImageView ivDownloaded;
    private TextView tvProgress;
    private VoiceCatalog item;
    private Context context;

    /**
     * The catalog id is passed to super as the listener tag, and every view-updating callback
     * checks tag against item.getId() before changing anything. The three views are looked up once
     * here, so the listener stays bound to the holder it was created with even if that holder is
     * later rebound.
     */
    public ListDownloadListener(Context context, BaseViewHolder viewHolder,VoiceCatalog item) {
        super(item.getId());
        this.context=context;
        this.item=item;
        tvProgress = viewHolder.getView(R.id.tvProgress);
        ivDownload = viewHolder.getView(R.id.ivDownload);
        ivDownloaded = viewHolder.getView(R.id.ivDownloaded);
    }

    @Override
    public void onStart(Progress progress) {
        if (tag==item.getId()) {
            tvProgress.setVisibility(View.VISIBLE);
            ivDownload.setVisibility(View.GONE);
            ivDownloaded.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(Progress progress) {
        // Logs the raw fraction on every progress tick, before the tag check, so ticks for any tag
        // are logged.
        Log.e("下载进度","progress="+progress.fraction);
        if (tag==item.getId()) {
            tvProgress.setVisibility(View.VISIBLE);
            ivDownload.setVisibility(View.GONE);
            ivDownloaded.setVisibility(View.GONE);
            // A percent format with at least two decimals, so a fraction of 0.4567 is shown as
            // 45.67% in an English locale.
            NumberFormat format= NumberFormat.getPercentInstance();
            format.setMinimumFractionDigits(2);
            tvProgress.setText(format.format(progress.fraction));
        }
    }

    @Override
    public void onError(Progress progress) {
        // The toast and the log run whatever the tag. Only the view reset below is guarded, and it
        // hides the progress text and brings back the download icon.
        ToastUtil.showToastCenter(context,"下载错误");
        Log.e("下载错误",""+(progress.exception != null ? progress.exception.getMessage() : null));
        Throwable throwable = progress.exception;
        if (throwable != null) throwable.printStackTrace();
        if (tag==item.getId()) {
            tvProgress.setVisibility(View.GONE);
            ivDownload.setVisibility(View.VISIBLE);
            ivDownloaded.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish(File file, Progress progress) {
        if (tag==item.getId()) {
            tvProgress.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
            ivDownloaded.setVisibility(View.VISIBLE);
            // Copies the catalog id and name, the book id, name, author and image, and the
            // downloadPlay and downloadDecrypted values into a new Voice. The catalog's id, text
            // and position lists go into a VoiceDB attached to it.
            Voice voice=new Voice();
            voice.setCatalogid(item.getId());
            voice.setCatalogName(item.getName());
            voice.setBookId(item.getBookId());
            voice.setBookName(item.getBookName());
            voice.setBookAuthor(item.bookAuthor);
            voice.setBookImage(item.bookImage);
            voice.setDownloadPlay(item.getDownloadPlay());
            voice.setDownloadDecrypted(item.getDownloadDecrypted());
            
            VoiceDB voiceDB=new VoiceDB();
            voiceDB.setCatalogIdList(item.getCatalogIdList());
            voiceDB.setCatalogTextList(item.getCatalogTextList());
            voiceDB.setCatalogPositionList(item.getCatalogPositionList());
            voice.setVoiceDB(voiceDB);

            // Stored with insertOrReplace, and only when the tag matched, so a finish for another
            // id writes nothing.
            VoiceDBController.getInstance(context).insertOrReplace(voice);
        }
    }

    @Override
    public void onRemove(Progress progress) {
        ToastUtil.showToastCenter(context,"下载移除");
    }
}
