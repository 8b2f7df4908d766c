/*
 * Runs an assessment questionnaire. onCreate injects the routed id, sets up a chips-style
 * RecyclerView, and asks the presenter to load the assistant for that id. The showAssistant
 * callback stores the questions, updates assistantId and the subtitle, and feeds the adapter. Item
 * clicks write the changed question back into that list. On submit, the title click builds one
 * AnswerBean per question, refuses if any question is not marked ok, and sends the answers as JSON
 * with the assistant id. showResult then shows a toast and closes the screen.
 */
package com.xx.immigrant.ui.assistant;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.gson.Gson;
import com.xx.common.bean.AnswerBean;
import com.xx.common.bean.AssistantDto;
import com.xx.common.bean.Question;

import androidx.annotation.Nullable;

import app.adapter.BaseRecyclerAdapter;
import app.unlock.binding.UnlockBinding;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.xx.common.base.BaseActivity;
import app.notification.route.DebugLog;
import com.xx.common.util.ToastUtil;
import shared.project.immigration.ui.assistant.AssistantAdapter;
import g.u.d.i.assistant.AssistantContract;
import g.u.d.i.assistant.AssistantPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/immigrant/AssistantActivity")
public class AssistantActivity extends BaseActivity<AssistantPresenter, AssistantContract.View2> {

	/**
	 * The value is 0 when the intent has no "id", and it is overwritten by the loaded assistant's
	 * id.
	 */
	@Autowired(name = "id")
	public int assistantId;

	private UnlockBinding binding;

	private AssistantAdapter adapter;

	private List<Question> questions;

	/**
	 * Cleared and rebuilt on each submit tap.
	 */
	private List<AnswerBean> answers = new ArrayList<>();

	private void onBackClicked(View view) {
		finish();
	}

	private void onSubmitClicked(View view) {
		ToastUtil.show("您的移民评估已提交!");
		finish();
	}

	@Override
	public AssistantContract.View2 getContract() {
		return new AssistantContract.View2() {
			@Override
			public void showResult(String result) {
				ToastUtil.show("提交成功");
				finish();
			}

			@Override
			public void showAssistant(AssistantDto assistant) {
				// A null result leaves questions null, so a later submit only reports that the
				// questionnaire is not finished.
				if (assistant != null) {
					questions = assistant.getQuestions();
					assistantId = assistant.getId();
					binding.subtitle.setText(assistant.getName());
					adapter.setData(questions);
				}
			}
		};
	}

	@Override
	public AssistantPresenter createPresenter() {
		return new AssistantPresenter();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = UnlockBinding.inflate(getLayoutInflater());
		// Injection must run before loadAssistant below reads assistantId.
		ARouter.getInstance().inject(this);
		setContentView(binding.getRoot());
		binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));
		binding.title.setOnClickListener(v -> onSubmitClicked(v));
		adapter = new AssistantAdapter(this);
		ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
				.setChildGravity(Gravity.TOP)
				.setScrollingEnabled(true)
				.setMaxViewsInRow(8)
				.setGravityResolver(new IChildGravityResolver() {
					@Override
					public int getItemGravity(int position) {
						return Gravity.CENTER;
					}
				})
				.setOrientation(ChipsLayoutManager.HORIZONTAL)
				.setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
				.withLastRow(true)
				.build();
		// set layout manager to RecyclerView
		binding.recyclerView.setLayoutManager(chipsLayoutManager);
		binding.recyclerView.addItemDecoration(new SpacingItemDecoration(20, 20));
		binding.recyclerView.setAdapter(adapter);
		// The request is made after the adapter is attached, because showAssistant writes straight
		// into it.
		presenter.getContract().loadAssistant(assistantId);
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Question>() {
			@Override
			public void onItemClick(Question item, int position) {
				// Puts the clicked item back at its position, so getOk on submit sees its current
				// state.
				questions.set(position, item);
			}
		});
		// This listener replaces the one set on the title earlier, so a tap now validates and
		// submits instead of closing at once.
		binding.title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// start from an empty list so repeated clicks do not duplicate answers
				answers.clear();
				if (questions == null) {
					ToastUtil.show("还没有完成");
					return;
				}
				for (int i = 0; i < questions.size(); i++) {
					// For example, with three questions where the second is not ok, the first
					// answer is added, then the list is cleared and nothing is sent.
					if (!questions.get(i).getOk()) {
						ToastUtil.show("还没有完成");
						answers.clear();
						return;
					}
					answers.add(new AnswerBean(questions.get(i).getId(), questions.get(i).getType(), questions.get(i).getParameter()));
				}
				DebugLog.error(new Gson().toJson(answers));
				presenter.getContract().trackEvent("npsDetail_submit_btn", null);
				// The answers go as one JSON string together with the current assistantId.
				presenter.getContract().loadAssistantsByType(assistantId, new Gson().toJson(answers));
			}
		});
	}
}
