/*
 * Manages up to two photos on the current LouBanInfo record, whose two photo path fields are the
 * slots. The list is reloaded through DaoUtils by the record's id; taking a photo hands a new file
 * path to the presenter, and the result handler writes that path into the first empty slot and
 * saves the record. Deleting clears every slot whose path matches a checked row, saves the record
 * once, and reloads the list.
 */
package rd.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rd.common.ZView.ZView_Act_Title1;
import rd.common.base.Base_Activity;
import rd.common.bean.Bean_PicInfo;
import rd.common.db.DaoUtils;
import rd.common.path.DataPath;
import rd.common.presenter.Per_Act_Picture;
import rd.common.utils.Util_DateFormat;
import rd.louban.R;
import rd.louban.bean.LouBanInfo;

/**
 * 当前记录的照片: 列出、拍照存入第一个空位、删除勾选的照片; 一条记录最多两张
 */
public class Act_Picture extends Base_Activity<Act_Picture, Per_Act_Picture> implements View.OnClickListener {
    /**
     * onActivityResult acts only on results with this request code.
     */
    public static final int REQUEST_PHOTO = 2;
    private final List<Bean_PicInfo> mPicList = new ArrayList<>();
    private BaseAdapter mAdapter;
    /**
     * Path picked before the camera starts and read back when the result arrives, so it must be
     * set before any result is handled.
     */
    private String mStrPicPath;

    @Override
    protected int getLayoutId() {
        return R.layout.act_picture;
    }

    @Override
    protected Per_Act_Picture createPresenter() {
        return new Per_Act_Picture();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZView_Act_Title1 title = initBackTitle(R.id.zview_PicTitle, "照片");
        title.setFunctionVisible(true, 0, "拍照", 0, 0);
        title.setTvFunctionOnClick(this);
        findViewById(R.id.bt_PicDelete).setOnClickListener(this);
        mAdapter = new PicAdapter();
        ((ListView) findViewById(R.id.lv_Pic)).setAdapter(mAdapter);
        refresh();
    }

    private void refresh() {
        // The DAO fills the given list in place, keyed by the record's id.
        DaoUtils.getSingleTon().queryLBGJPic(LouBanInfo.getInstance().getLGjId(), mPicList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_PicDelete) {
            LouBanInfo info = LouBanInfo.getInstance();
            for (Bean_PicInfo pic : mPicList) {
                // A checked row clears at most one slot, slot 1 being tried first; unchecked rows
                // change nothing.
                if (pic.bSelect && pic.strPicPath.equals(info.getStrPicAdress1())) {
                    info.setStrPicAdress1("");
                } else if (pic.bSelect && pic.strPicPath.equals(info.getStrPicAdress2())) {
                    info.setStrPicAdress2("");
                }
            }
            // Slots are cleared on the shared instance during the loop and then persisted in a
            // single update.
            DaoUtils.getSingleTon().updateLBGjInfo(info);
            refresh();
        } else if (mPicList.size() >= 2) {
            showToast("每条记录最多两张照片");
        } else {
            // The file name is the current time in milliseconds, e.g. IMAGE_PATH +
            // "/123456789.jpg".
            mStrPicPath = DataPath.IMAGE_PATH + "/" + System.currentTimeMillis() + ".jpg";
            mPresenter.StartPhotoGraph(mStrPicPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or another request code leaves the record unchanged.
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK) {
            return;
        }
        LouBanInfo info = LouBanInfo.getInstance();
        // A null or empty slot 1 takes the new path; otherwise slot 2 is overwritten.
        if (info.getStrPicAdress1() == null || info.getStrPicAdress1().isEmpty()) {
            info.setStrPicAdress1(mStrPicPath);
        } else {
            info.setStrPicAdress2(mStrPicPath);
        }
        // One creation time is stored per record and is replaced by each new photo.
        info.setStrImgCreateTime(Util_DateFormat.getInstance().dateFormat1(new Date()));
        DaoUtils.getSingleTon().updateLBGjInfo(info);
        refresh();
    }

    private class PicAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public Object getItem(int position) {
            return mPicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Act_Picture.this).inflate(R.layout.item_picture, parent, false);
            }
            // BitmapFactory.decodeFile returns null for a file it cannot read, which clears the
            // image view.
            final Bean_PicInfo pic = mPicList.get(position);
            ((ImageView) convertView.findViewById(R.id.iv_Pic)).setImageBitmap(BitmapFactory.decodeFile(pic.strPicPath));
            ((TextView) convertView.findViewById(R.id.tv_PicPath)).setText(pic.strPicPath);
            CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_PicSelect);
            cb.setChecked(pic.bSelect);
            // The listener is set again on each bind because rows are recycled; it flips the
            // bean's flag, which the delete handler reads.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pic.bSelect = !pic.bSelect;
                }
            });
            return convertView;
        }
    }
}
