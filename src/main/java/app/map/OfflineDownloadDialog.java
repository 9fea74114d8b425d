/*
 * A dialog that shows one city's offline download status, with pause/resume, cancel/delete and
 * close buttons. updateState stores a state code and city name and sets the labels; onClick then
 * acts on the offline map manager according to that stored state. initView must run before
 * updateState, because the text views are null until then.
 */
package app.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.cn.ixrivik.R;

/**
 * 城市地图信息
 *
 */
public final class OfflineDownloadDialog  extends BaseDialog implements View.OnClickListener {

	private TextView closeButton;
	private TextView deleteButton;
	private OfflineMapManager offlineMapManager;
	private TextView pauseButton;
	private TextView titleText;
	private int state;
	private View contentView;
	private String cityName;

	public OfflineDownloadDialog(Context context, OfflineMapManager offlineMapManager) {
		super(context);
		this.offlineMapManager = offlineMapManager;
	}

	@Override
	public final void initView() {
		contentView = ViewFactory.inflate(getContext(),R.array.price_chart_default);
		setContentView(contentView);
		// A tap on the content view itself also dismisses the dialog.
		contentView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View v) {
				dismiss();
			}
		});

		titleText = (TextView)contentView.findViewById(androidx.appcompat.R.dimen.abc_action_bar_icon_vertical_padding_material);

		pauseButton = (TextView)contentView.findViewById(androidx.appcompat.R.dimen.abc_action_bar_overflow_padding_end_material);
		pauseButton.setText("暂停下载");

		deleteButton = (TextView)contentView.findViewById(androidx.appcompat.R.dimen.abc_action_bar_overflow_padding_start_material);
		closeButton = (TextView)contentView.findViewById(androidx.transition.R.dimen.abc_action_bar_stacked_max_height);

		pauseButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}

	public final void updateState(int state, String cityName){
		titleText.setText(cityName);
		// State 0 matches none of the branches below, so this block alone gives it the pause label
		// and a visible pause button.
		if(state == 0){
			pauseButton.setText("暂停下载");
			pauseButton.setVisibility(View.VISIBLE);
			deleteButton.setText("取消下载");
		}
		
		if (state == 2) {
			pauseButton.setVisibility(View.GONE);
			deleteButton.setText("取消下载");
		} else if (state == -1 || state == 101 || state == 102 || state == 103) {
			pauseButton.setText("继续下载");
			pauseButton.setVisibility(View.VISIBLE);
		} else if (state == 3){
			pauseButton.setVisibility(View.VISIBLE);
			pauseButton.setText("继续下载");
			deleteButton.setText("取消下载");
		} else if (state == 4){
			deleteButton.setText("删除");
			pauseButton.setVisibility(View.GONE);
		}
		this.state = state;
		this.cityName = cityName;
	}

	@Override
	public final void onClick(View v){
		try {
			int viewId = v.getId();
			if (viewId == androidx.appcompat.R.dimen.abc_action_bar_overflow_padding_end_material) {
				// The label flips at once, but this.state stays the same until the next
				// updateState call.
				if (this.state == 0) {
					pauseButton.setText("继续下载");
					this.offlineMapManager.pause();
				} else if (this.state == 3 || this.state == -1 || state == 101 || state == 102 || state == 103) {
					pauseButton.setText("暂停下载");
					offlineMapManager.downloadByCityName(cityName);
				}

				// The dialog closes after any pause-button tap, even when the state triggers no
				// action.
				dismiss();
			} else if (viewId == androidx.appcompat.R.dimen.abc_action_bar_overflow_padding_start_material) {
				// With an empty name nothing is removed and the dialog stays open.
				if (!TextUtils.isEmpty(cityName)) {
					offlineMapManager.remove(cityName);
					dismiss();
				}
			} else if (viewId == androidx.transition.R.dimen.abc_action_bar_stacked_max_height) {
				dismiss();
			}
		} catch (Exception e) {
			// Failures from the manager calls are printed and swallowed.
			e.printStackTrace();
		}
	}
}
