/*
 * Shows downloaded audio items grouped by chapter as a two-level tree, lets the user select items
 * and delete their files and database records, and shows storage usage. The Voice list from the
 * Intent is grouped by its first catalog id into voicesMap, turned into sorted chapter nodes that
 * each hold sorted child nodes, and flattened into elements, which the adapter displays directly.
 * The selection and expansion listeners change node flags or refill elements, then call
 * notifyDataSetChanged. getIntentdata fills the tree before initView, because the adapter is built
 * over the already-filled elements list.
 */
package com.calvenia.aihstp.activitys.mine.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.CourseCatalog;
import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 下载列表
 */
public class DownloadDetailA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.tvDel)
    TextView tvDel;
    /**
     * Holds this activity and is passed as the Context for the adapter, dialog, toasts and
     * database controller.
     */
    private DownloadDetailA mContext;
    private DownloadListAdapter mAdapter;
    /**
     * Flat list of downloaded items; del removes entries from it and initdata rebuilds the tree
     * from what is left.
     */
    private List<Voice> voices = new ArrayList<>();
    //缓存一个存放每个catalogid下载文件的map，封装在voice内，只用于筛选用
    private Map<String, List<Voice>> voicesMap = new HashMap<>();
    /**
     * Chapter-level roots of the tree, sorted by their first catalog position.
     */
    private List<CourseCatalog> nodes = new ArrayList<>();
    /**
     * Flattened rows shown on screen; this same list instance is handed to the adapter, so it is
     * cleared and refilled in place and never reassigned.
     */
    private List<CourseCatalog> elements = new ArrayList<>();


    /**
     * 打开此activity的start方法
     */
    public static void start(Context context, ArrayList<Voice> voices) {
        // The list travels under the key "voices", which getIntentdata reads back.
        Intent intent = new Intent(context, DownloadDetailA.class);
        intent.putParcelableArrayListExtra("voices", voices);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_download_detail);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        getIntentdata();
        initView();
    }

    //获取Intent数据
    private void getIntentdata() {
        // A null or empty extra leaves voices empty, so initdata builds no nodes and the list
        // shows nothing.
        ArrayList<Voice> temp = getIntent().getParcelableArrayListExtra("voices");
        if (temp != null && temp.size() > 0) {
            voices.addAll(temp);
        }
        initdata();

    }

    /**
     * 把声音列表按章节分组并转成树节点
     */
    private void initdata() {
        // Clearing all three collections lets initdata run again after a deletion without
        // duplicating nodes.
        voicesMap.clear();
        nodes.clear();
        elements.clear();
        //完成voice分类，封装为CourseCatalog
        if (voices != null && voices.size() > 0) {
            for (Voice voice : voices) {//遍历voice列表，把每个章节有文件的voice封装在映射表里，key是每章内容下载的catalogid
                // The grouping key is the first id in the item's catalog id list, its top-level
                // chapter, so that list must not be empty.
                String key = voice.getVoiceDB().getCatalogIdList().get(0);
                if (voicesMap.containsKey(key)) {//如果这个章节的另一个内容已经下过文件了，就放在同一个列表里面
                    voicesMap.get(key).add(voice);
                } else {//如果这个内容是这个章节第一个下载文件的内容就新建一个列表
                    List<Voice> voiceItemList = new LinkedList<>();
                    voiceItemList.add(voice);
                    voicesMap.put(key, voiceItemList);
                }

            }

        }
        //遍历映射表，里面是所有每个catalogid下载文件的列表，封装到树节点里面
        for (Map.Entry<String, List<Voice>> entry : voicesMap.entrySet()) { //遍历下载过资源的map，把章节为key的内容下载数据，封装到相应的树节点CourseCatalog里面
            //取出每个值并处理
            List<Voice> voiceItemList = entry.getValue();
            CourseCatalog itemCourseCatalog = new CourseCatalog();

            // Every voice in a group shares the same first catalog id, so the chapter node can
            // take its fields from the group's first voice.
            itemCourseCatalog.catalogPositionList = voiceItemList.get(0).getVoiceDB().getCatalogPositionList();
            itemCourseCatalog.catalogid = voiceItemList.get(0).getVoiceDB().getCatalogIdList().get(0);
            // The chapter index is the first entry of the position list; position 2, for example,
            // gives a name of "第3课" followed by the first catalog text.
            itemCourseCatalog.position = voiceItemList.get(0).getVoiceDB().getCatalogPositionList().get(0);//章节的position
            //章节名称需要人工在前面加“第一课”
            itemCourseCatalog.catalogName = "第" + (itemCourseCatalog.position + 1) + "课" + voiceItemList.get(0).getVoiceDB().getCatalogTextList().get(0);

            //遍历章节下面的数据列表，封装为树节点的子节点
            List<CourseCatalog> itemCourseCatalogchild = new ArrayList<>();
            for (int i = 0; i < voiceItemList.size(); i++) {
                CourseCatalog itemCourseCatalogchild2 = new CourseCatalog();
                // A child takes the last entry of its position list, its index within the deepest
                // level; a list of [2, 0, 4] gives position 4 and a name of "第5节" plus the item's
                // catalog name.
                itemCourseCatalogchild2.position = voiceItemList.get(i).getVoiceDB().getCatalogPositionList().get(voiceItemList.get(i).getVoiceDB().getCatalogPositionList().size() - 1);
                itemCourseCatalogchild2.catalogName = "第" + (itemCourseCatalogchild2.position + 1) + "节" + voiceItemList.get(i).getCatalogName();
                itemCourseCatalogchild2.catalogid = voiceItemList.get(i).getCatalogid();
                // The download paths are copied onto the node so that del can delete the files
                // from the node alone.
                itemCourseCatalogchild2.download = voiceItemList.get(i).getDownload();
                itemCourseCatalogchild2.downloadPlay = voiceItemList.get(i).getDownloadPlay();
                itemCourseCatalogchild2.downloadDecrypted = voiceItemList.get(i).getDownloadDecrypted();
                itemCourseCatalogchild.add(itemCourseCatalogchild2);
            }
            //给相应章节列表的章节树节点、内容树节点排序，这是有数据树节点对应的数据
            Collections.sort(itemCourseCatalogchild, new Comparator<CourseCatalog>() {//内容List按照position排序
                @Override
                public int compare(CourseCatalog p1, CourseCatalog p2) {
                    // Items within a chapter are ordered by ascending position.
                    return Integer.compare(p1.position, p2.position);
                }
            });
            // The listeners treat a row whose child is null as a selectable item and a row with a
            // child list as a chapter.
            itemCourseCatalog.child = itemCourseCatalogchild;

            nodes.add(itemCourseCatalog);
        }

        //遍历树节点，给章节树节点排序
        Collections.sort(nodes, new Comparator<CourseCatalog>() {//章节List按照第一章的position排序
            @Override
            public int compare(CourseCatalog p1, CourseCatalog p2) {
                // Chapters are ordered by ascending first position entry.
                if (p1.catalogPositionList.get(0) > p2.catalogPositionList.get(0)) {
                    return 1;
                }
                return -1;
            }
        });
        // Flattening follows the sorted order, and a chapter's items appear right after it only
        // when its isExpand flag is set.
        collectElements(nodes);
    }

    private void initView() {
        tvTitle.setText("我的下载");
        // Used space is the total minus the available space on primary external storage, and each
        // value is formatted for display.
        tvSize.setText("已占用" + getUsedExternalMemorySize(this) + "/可用空间" + getAvailableExternalMemorySize(this));
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Select-all rebuilds elements with every chapter that has items expanded, so
                // every item becomes visible while its isSelected flag changes.
                elements.clear();//选择数据
                for (int i = 0; i < nodes.size(); i++) {
                    CourseCatalog item = nodes.get(i);
                    // A chapter with a null or empty child list is added collapsed, as a single
                    // row.
                    if (item.child == null || item.child.size() <= 0) {//该节点没有子节点（最底层数据）
                        item.isExpand = false;
                        elements.add(item);
                    } else {//该树节点有子节点
                        //这里即使章节有下载数据也不能勾选，只能展开
                        item.isExpand = true;
                        elements.add(item);//章节树节点
                        elements.addAll(item.child);//内容树节点及其子节点——最底层数据
                    }
                }
                //根据全选按钮的布尔设置给所有最底层数据布尔值
                for (int i = 0; i < elements.size(); i++) {//选择数据
                    CourseCatalog item = elements.get(i);
                    // Only rows with a null child change; chapter rows, even those with an empty
                    // child list, keep their selection flag.
                    if (item.child == null) {
                        item.isSelected = b;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        //设置布局
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DownloadListAdapter(mContext, elements);
        mRecyclerView.setAdapter(mAdapter);

        //子项点击事件监听
        mAdapter.addChildClickViewIds(R.id.ivCheck);
        // Only taps on ivCheck toggle selection; position indexes elements directly because the
        // adapter displays that same list.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivCheck) {
                    CourseCatalog item = elements.get(position);//树节点
                    item.isSelected = !item.isSelected;
                    elements.set(position, item);//更新树节点
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseCatalog item = elements.get(position);//树节点
                // Tapping a row flips its expansion; for a chapter, elements is rebuilt from nodes
                // so its items appear or disappear, while on a leaf row the flag flips and nothing
                // is redrawn.
                item.isExpand = !item.isExpand;
                if (item.child != null) {
                    elements.clear();//重新选择树节点集合
                    collectElements(nodes);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    //从targetList遍历树节点列表，添加章节、内容和其子内容到elements树节点列表
    private void collectElements(List<CourseCatalog> targetList) {//把所有树节点打平
        // Depth-first recursion appends to elements without clearing it, so callers clear elements
        // before calling.
        for (CourseCatalog o : targetList) {
            elements.add(o);
            if (o.isExpand && o.child != null && o.child.size() > 0) {
                collectElements(o.child);
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.ivDel, R.id.tvDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDel:
            case R.id.tvDel:
                // Deletion runs only from the dialog's confirm callback; cancel leaves everything
                // unchanged.
                UnLoginUtil.showDialog(mContext, "温馨提示", "是否删除所选的所有下载？", "取消", "删除", 17, new DialogCommonHint.DialogCommonHintListener() {
                    @Override
                    public void sure(DialogCommonHint dia) {
                        dia.dismiss();
                        del();
                    }

                    @Override
                    public void cancle(DialogCommonHint dia) {

                    }
                });

                break;
        }
    }

    private void del() {
        // Selected rows are gathered first, so removing them from elements does not disturb this
        // scan.
        List<CourseCatalog> selectlist = new ArrayList<>();
        //遍历树节点集合，选择需要删除的树节点
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).isSelected) {
                selectlist.add(elements.get(i));
            }
        }
        //从树节点列表、voice数据列表删除选择的树节点
        for (int i = 0; i < selectlist.size(); i++) {
            elements.remove(selectlist.get(i));//从树节点列表中删除
            for (int j = 0; j < voices.size(); j++) {
                // Items are matched by the node's catalogid, which initdata copied from the item's
                // getCatalogid.
                if (voices.get(j).getCatalogid().equals(selectlist.get(i).catalogid)) {//按catalogid找到并删除voice数据
                    voices.remove(j);
                }
            }
        }


        for (int i = 0; i < selectlist.size(); i++) {
            // Each of the two file paths is deleted only if it exists, while the database records
            // for the catalog id are deleted either way.
            if (FileUtils.isFileExists(selectlist.get(i).downloadPlay)) {
                FileUtils.delete(selectlist.get(i).downloadPlay);
            }
            if (FileUtils.isFileExists(selectlist.get(i).downloadDecrypted)) {
                FileUtils.delete(selectlist.get(i).downloadDecrypted);
            }
            //删除数据库中对应的记录
            VoiceDBController.getInstance(mContext).deletewhereCatalogid(selectlist.get(i).catalogid);
        }

        ToastUtil.showToastCenter(mContext, "删除成功");
        // The tree is rebuilt from the reduced voices list with new node objects, so earlier
        // expansion and selection flags are not carried over; elements is refilled in place, so
        // notifying the adapter is enough.
        initdata();
        mAdapter.notifyDataSetChanged();
        // The event is posted by enum name so other screens can refresh their download lists.
        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshDelDownloadSucess.name());//通知刷新下载列表
    }

    /**
     * 获取内置存储空间大小
     */
    public static String getInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Total bytes are the block count times the block size; 1,000,000 blocks of 4,096 bytes
        // give 4,096,000,000 bytes before formatting.
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }


    /**
     * 获取内置存储可用空间大小
     */
    public static String getAvailableInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        // Counts only the blocks that StatFs reports as available to applications, not every free
        // block.
        long availableBlocks = stat.getAvailableBlocksLong();
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * 获取外置SD卡空间大小
     */
    public static String getExternalMemorySize(Context context) {
        // Uses the same calculation as the internal version, on the primary external storage
        // directory.
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    /**
     * Raw byte counts without formatting, used by getUsedExternalMemorySize to compute used space.
     */
    public static long getExternalMemorySize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return totalBlocks * blockSize;
    }

    /**
     * 获取外置SD卡可用空间大小
     */
    public static String getAvailableExternalMemorySize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * Unformatted counterpart of the method above, used to work out used space.
     */
    public static long getAvailableExternalMemorySize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * 获取外置SD卡已经使用的空间大小
     */
    public static String getUsedExternalMemorySize(Context context) {
        // With 64,000,000,000 bytes total and 20,000,000,000 available, this formats
        // 44,000,000,000 bytes; the two figures come from separate StatFs reads.
        return Formatter.formatFileSize(context, getExternalMemorySize() - getAvailableExternalMemorySize());
    }
}
