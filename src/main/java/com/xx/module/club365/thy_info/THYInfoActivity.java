/*
 * Shows one note by id: images, text and recommended products in one RecyclerView of typed rows,
 * comments in a second list, and a favorite button. onCreate wires both adapters over the rows and
 * comments lists and asks for the note. showNoteInfo rebuilds rows and comments and only then asks
 * for products, so showProducts appends them after the images and text. Comment delete and like
 * requests, and the favorite toggle, go to the presenter, which answers through onNoteRemoved,
 * onCountChanged and onStateChanged.
 */
package com.xx.module.club365.thy_info;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.RecycleType;
import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.module.club365.databinding.ActivityThyInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.note.comment.CommentAdapter;
import app.note.info.NoteContract;
import app.note.info.NotePresenter;
import app.note.info.ProductAdapter;

/**
 * 桃花源记笔记详情：图片、正文、推荐商品，评论（点赞、删除），收藏
 */
@Route(path = "/club/thy/info/THYInfoActivity")
public class THYInfoActivity extends BaseActivity<NotePresenter, NoteContract.NoteView> {

    @Autowired(name = "id")
    public int id;

    /** 笔记在来源列表中的位置 */
    @Autowired(name = "position")
    public int position = -1;

    private ActivityThyInfoBinding binding;
    /** 0 图片，1 正文，2 商品 */
    private final List<RecycleType> rows = new ArrayList<>();
    /**
     * Shared with CommentAdapter, and positions from the adapter index into it.
     */
    private final List<CommentAppDto> comments = new ArrayList<>();
    private ProductAdapter adapter;
    private CommentAdapter commentAdapter;
    /**
     * The favorite state last set by setThy, which is sent with each favorite tap.
     */
    private boolean isThy;

    @Override
    public NotePresenter createPresenter() {
        return new NotePresenter();
    }

    @Override
    public NoteContract.NoteView getContract() {
        return new NoteContract.NoteView() {
            @Override
            public void showNoteInfo(ThyNoteInfoAppDto info) {
                if (info == null) return;
                binding.titleBar.setTitle(info.getTitle());
                // Clearing here keeps a reload from adding rows twice.
                rows.clear();
                // A non-empty image list wins; the single image is used only when the list is null
                // or empty. Example: images a and b with text hi give rows image a, image b, text
                // hi.
                if (info.getImages() != null && !info.getImages().isEmpty()) {
                    for (String image : info.getImages()) rows.add(new RecycleType<>(0, image));
                } else if (!TextUtils.isEmpty(info.getImage())) {
                    rows.add(new RecycleType<>(0, info.getImage()));
                }
                if (!TextUtils.isEmpty(info.getText())) rows.add(new RecycleType<>(1, info.getText()));
                adapter.notifyDataSetChanged();
                comments.clear();
                if (info.getComments() != null) comments.addAll(info.getComments());
                commentAdapter.notifyDataSetChanged();
                setThy(info.isFavorite());
                // Products are asked for only after the rows are rebuilt, so they land after the
                // images and text.
                presenter.getContract().loadProducts(id);
            }

            @Override
            public void onNoteRemoved() {
                ToastUtil.show("删除成功");
                // A full reload rebuilds the rows and comments and requests the products again.
                presenter.getContract().loadNoteInfo(id);
            }

            @Override
            public void onCountChanged(boolean isLike, int position, int count) {
                // A position outside the current list, such as one from before a reload, is
                // ignored.
                if (position >= 0 && position < comments.size()) {
                    comments.get(position).setLike(isLike);
                    comments.get(position).setLikeCount(count);
                    // Only the changed comment is redrawn.
                    commentAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void showProducts(List<ThyNoteProductAppDto> products) {
                if (products == null) return;
                // Appends without clearing; showNoteInfo already cleared the rows for this note.
                for (ThyNoteProductAppDto product : products) rows.add(new RecycleType<>(2, product));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStateChanged(boolean isSucceed) {
                // The result is taken as the new favorite state: true shows the favorited label
                // and a success toast, false shows the plain label and a removed toast.
                setThy(isSucceed);
                ToastUtil.show(isSucceed ? "收藏成功" : "已取消收藏");
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills id and position from the extras before id is used below.
        ARouter.getInstance().inject(this);
        binding = ActivityThyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("笔记详情");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(this, rows);
        binding.recyclerView.setAdapter(adapter);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(this, comments);
        commentAdapter.setListener(new CommentAdapter.CommentListener() {
            @Override
            public void onDelete(int position, int commentId) {
                // Only the comment id is sent, as a string; the reply comes through onNoteRemoved.
                presenter.getContract().removeNote(String.valueOf(commentId));
            }

            @Override
            public void onLike(int position, int commentId) {
                // Sends the comment's like state before the tap; onCountChanged later brings the
                // new state and count for the same position.
                presenter.getContract().loadCount(comments.get(position).isLike(), position, commentId);
            }
        });
        binding.commentList.setAdapter(commentAdapter);
        // Sends the current state with the note id as a string; the result arrives in
        // onStateChanged.
        binding.tvCollect.setOnClickListener(v -> presenter.getContract().updateState(isThy, String.valueOf(id)));
        presenter.getContract().loadNoteInfo(id);
    }

    private void setThy(boolean isThy) {
        // The field and the button label always change together here.
        this.isThy = isThy;
        binding.tvCollect.setText(isThy ? "已收藏" : "收藏");
    }
}
