/*
 * Shows the details of a group purchase and lets the user either invite others or place an order.
 * The PayParms passed under the intent extra "data" is flattened to a map and posted to the team
 * endpoint. On success the parsed PinDanDetailBean fills the cover, name, price, a
 * remaining-member count, a row of member avatars ending in an add icon, a countdown and a member
 * list. Whether the user has already joined (has_join == 1) decides whether the bottom button and
 * the add icon start sharing or open order confirmation. It also decides whether leaving the
 * screen reports RESULT_OK. Until the request succeeds, mPinDanDetailBean stays null and only
 * isShare and getShareParms handle that case.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseShareActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.ui.order.bean.PinDanDetailBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.CircleImageView;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 拼单详情
 */
public class PinDanDetailActivity extends BaseShareActivity {

	@BindView(R.id.courseIv)
	ImageView courseIv;
	@BindView(R.id.courseNameTv)
	TextView courseNameTv;
	@BindView(R.id.coursePriceTv)
	TextView coursePriceTv;
	@BindView(R.id.tagFlowLayout)
	TagFlowLayout tagFlowLayout;
	@BindView(R.id.remainPersonTv)
	TextView remainPersonTv;
	@BindView(R.id.countDownView)
	CountdownView idCountDownView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.shareTv)
	TextView shareTv;
	private PinDanDetailBean mPinDanDetailBean;

	@Subscribe
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindView(R.layout.activity_pindan);
		setTitleText("拼单详情");
		hintTitleRightTool();
		id_common_back_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		// This is the only source of request parameters and share data; getServerData and
		// getShareParms both read it.
		mIntentTeamBean = (PayParms) getIntent().getSerializableExtra("data");
		getServerData();
	}

	private PayParms mIntentTeamBean;

	@Override
	protected String getShareRecordType() {
		// Maps the course type to a share record type: "5" gives "3", any other value gives "2",
		// and a missing bean or type gives an empty string.
		if (mIntentTeamBean == null || mIntentTeamBean.getCourse_type() == null) {
			return "";
		}
		return mIntentTeamBean.getCourse_type().equals("5") ? "3" : "2";
	}

	@Override
	public PayParms getShareParms() {
		// Copies the team id from the loaded details into the intent bean, so a share made after
		// loading carries the team. This changes the bean in place.
		if (mPinDanDetailBean != null) {
			mIntentTeamBean.setTeam_id(mPinDanDetailBean.getTeam_id());
		}
		return mIntentTeamBean;
	}

	/**
	 * 获取服务器数据
	 */
	private void getServerData() {
		try {
			// The round trip through a JSON string turns the bean's properties into a key/value
			// map for the request body.
			Map parms = (Map) JSON.parse(JSON.toJSONString(mIntentTeamBean));

			Map tmp = new HashMap();
			tmp.putAll(parms);
			String url = "https://app.example/api" + Apis.get_team;
			// The callback runs setViewData only on success; a failure only shows the server
			// message and leaves the views unfilled.
			new HttpRequestTask(context, url, tmp, false, new HttpRequestTask.OnResult() {
				@Override
				public void onSuccess(String msg, String obj) {
					mPinDanDetailBean = JSON.parseObject(obj, PinDanDetailBean.class);
					setViewData();
				}

				@Override
				public void onFailed(String msg) {
					T.show(msg);
				}
			}).request();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must only run after mPinDanDetailBean is set, because every step below dereferences it.
	 */
	private void setViewData() {
		GlideUtils.loadImageNoRadis(context, courseIv, mPinDanDetailBean.getCover());
		courseNameTv.setText(mPinDanDetailBean.getCourse_name());
		coursePriceTv.setText("￥" + mPinDanDetailBean.getTeam_price());

		// Open places are the team size minus the current members. For example, members 3 with 1
		// joined shows 2. A full team (3 - 3 = 0) still shows 1 because of the floor below.
		int remainPerson = mPinDanDetailBean.getMembers() - mPinDanDetailBean.getMember_list().size();
		remainPersonTv.setText("仅剩" + (remainPerson < 1 ? 1 : remainPerson) + "人，快呼唤小伙伴参加吧！");

		// Joined users get an invite label, others an order label; handlerClick makes the same
		// choice.
		if (isShare()) {
			shareTv.setText("邀请好友参团");
		} else {
			shareTv.setText("立即下单");
		}

		handlerTag();

		startCountdown();

		setAdapter();
	}

	private void setAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// The adapter gets the bean's own member list, which handlerTag deliberately leaves
		// untouched.
		recyclerView.setAdapter(new BaseQuickAdapter(R.layout.item_pintuan, mPinDanDetailBean.getMember_list()) {
			@Override
			protected void convert(BaseViewHolder helper, Object item) {

				PinDanDetailBean.MemberListBean bean = (PinDanDetailBean.MemberListBean) item;
				GlideUtils.loadHead(context, (ImageView) helper.getView(R.id.headIv), bean.getHead_img());
				helper.setText(R.id.nameTv, bean.getCustomer_name());
				helper.setText(R.id.tsTv, bean.getJoin_time());
			}
		});
	}

	private void handlerTag() {
		// Copying through JSON gives a separate list, so the placeholder appended below does not
		// appear in the RecyclerView's member list.
		ArrayList<PinDanDetailBean.MemberListBean> member_list = (ArrayList<PinDanDetailBean.MemberListBean>)
				JSON.parseArray(JSON.toJSONString(mPinDanDetailBean.getMember_list()), PinDanDetailBean.MemberListBean.class);
		// trailing empty entry shows the "add" tag
		member_list.add(new PinDanDetailBean.MemberListBean());
		tagFlowLayout.setAdapter(new TagAdapter<PinDanDetailBean.MemberListBean>(member_list) {
			@Override
			public View getView(FlowLayout parent, int position, PinDanDetailBean.MemberListBean bean) {
				CircleImageView view = (CircleImageView) LayoutInflater.from(context).inflate(R.layout.item_pindan_tag, tagFlowLayout, false);
				String head_img = bean.getHead_img();
				// Any entry without a head image, including the appended placeholder, is drawn
				// with the add icon.
				if (!TextUtils.isEmpty(head_img)) {
					GlideUtils.loadHead(context, view, head_img);
				} else {
					view.setImageResource(R.mipmap.ic_add_pintuan);
				}
				return view;
			}
		});
		tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// Only tags without a head image start a share; returning true consumes the click
				// for every tag.
				String head_img = member_list.get(position).getHead_img();
				if (TextUtils.isEmpty(head_img)) {
					getCommonHttpShareData();
				}
				return true;
			}
		});
	}

	private boolean isShare() {
		// False before the details arrive, so until then the button behaves as "order" and back
		// sets no result.
		return mPinDanDetailBean != null && mPinDanDetailBean.getHas_join() == 1;
	}

	@OnClick(R.id.shareTv)
	public void onClick() {
		handlerClick();
	}

	private void handlerClick() {
		// Same branch as the button label in setViewData: joined users share, others go to order
		// confirmation with the original intent parameters.
		if (isShare()) {
			getCommonHttpShareData();
		} else {
			ConfirmOrderActivity.jumpConfirmOrderActivity(context, mIntentTeamBean);
		}
	}

	private void stopCountdown() {
		// The null check lets this run from both the end callback and onDestroy without assuming
		// the view is still bound.
		if (idCountDownView != null) {
			idCountDownView.stop();
		}
	}

	private void startCountdown() {
		// CountdownView.start takes a duration in milliseconds, so getMillisecond is treated as
		// the time remaining.
		idCountDownView.start(mPinDanDetailBean.getMillisecond());

		idCountDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
			@Override
			public void onEnd(CountdownView cv) {
				stopCountdown();
			}
		});

		// The layout request is posted so it runs after the current frame, giving the view a
		// chance to re-measure once the countdown has started.
		idCountDownView.post(new Runnable() {
			@Override
			public void run() {
				idCountDownView.requestLayout();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown's ticking once the screen is destroyed.
		stopCountdown();
	}

	@Override
	public void onBackPressed() {
		back();
	}

	/**
	 * Shared by the title back button and the system back key, so both report RESULT_OK only when
	 * the user has joined.
	 */
	private void back() {
		if (isShare()) {
			setResult(RESULT_OK);
		}
		finish();
	}
}
