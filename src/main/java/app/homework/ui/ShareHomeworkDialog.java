/*
 * A bottom dialog fragment that reads its HomeworkItemBean from its arguments and requests a
 * poster through the view model's service when its view is created. The Rx result passes through
 * HomeworkPosterTransformer into HomeworkPosterSubscriber, which feeds the view model's LiveData,
 * and PosterObserver and ErrorObserver then update this dialog. The three click targets share
 * HomeworkShareClickListener and are told apart by an index. binding exists only between
 * onCreateView and onDestroyView, so helpers reached from callbacks check it for null.
 */
package app.homework.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;
import app.core.AppUtils;
import app.homework2.HomeworkPosterSubscriber;
import app.homework2.HomeworkPosterTransformer;
import app.homework2.HomeworkViewModel;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.bean.HomeworkPosterParams;
import com.renberia.gysh.databinding.DialogShareWorkBinding;

import unnamed.HomeworkShareClickListener;

/**
 * Share sheet of a homework (argument key_homework_bean): asks the server for the work's poster,
 * shows it, and shares it as a WeChat mini-program card or as an image through shareListener.
 */
public final class ShareHomeworkDialog extends BaseDialogFragment {
    public DialogShareWorkBinding binding;
    public HomeworkViewModel vmHomework;
    public HomeworkItemBean bean;
    public ShareListener shareListener;

    /** Where a share goes: the host hands both on to WeChat. */
    public interface ShareListener {
        void onShareMiniProgram(String programId, String path, String title, byte[] thumb);

        void onShareImage(byte[] thumb, byte[] cover);

        default void shareMiniProgram(String programId, String path, String title, byte[] thumb) {
            onShareMiniProgram(programId, path, title, thumb);
        }

        default void shareImage(byte[] thumb, byte[] cover) {
            onShareImage(thumb, cover);
        }
    }

    /**
     * This is static so that observers can hide the spinner, and a callback that arrives after the
     * view is gone finds binding null and does nothing.
     */
    public static void hideLoading(ShareHomeworkDialog dialog) {
        if (dialog.binding != null) {
            dialog.binding.progressLoading.getRoot().setVisibility(View.GONE);
        }
    }

    /** What view shows now, drawn into a bitmap of its size. */
    public Bitmap captureBitmap(View view) {
        // createBitmap rejects a zero width or height, so a view that has not been measured still
        // gets a 1-by-1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TransparentBackgroundDialog);
        // requireArguments throws when there are no arguments, and the bean is required for the
        // poster request below.
        bean = (HomeworkItemBean) requireArguments().getSerializable("key_homework_bean");
        // The view model is scoped to this dialog, so it survives configuration changes along with
        // it.
        vmHomework = new ViewModelProvider(this).get(HomeworkViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogShareWorkBinding.bind(inflater.inflate(R.layout.dialog_share_work, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog takes the full width and a wrapped height at the bottom of the screen, and
        // this is skipped when there is no dialog window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
        binding.firstImage.setOnClickListener(new HomeworkShareClickListener(0, this));
        binding.secondImage.setOnClickListener(new HomeworkShareClickListener(1, this));
        binding.textView.setOnClickListener(new HomeworkShareClickListener(2, this));
        // The observers follow the fragment's lifecycle and are registered before the request
        // starts.
        vmHomework.poster.observe(this, new PosterObserver(this));
        vmHomework.error.observe(this, new ErrorObserver(this));
        // Every onViewCreated call issues a new poster request for this homework and its student.
        AppUtils.switchIoToMain(vmHomework.getService().createPoster(new HomeworkPosterParams(bean.getHomeworkId(), bean.getStudentUserId())))
                .compose(HomeworkPosterTransformer.INSTANCE)
                .subscribe(new HomeworkPosterSubscriber(vmHomework));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so that later callbacks do not touch destroyed views.
        binding = null;
    }
}
