/*
 * Click handler for the password login screen, where type selects one of eight actions on a
 * PasswordFragment. The actions are going back, clearing the phone field, toggling password
 * visibility, logging in, navigating to forgot-password or WeChat login, and opening the service
 * or privacy protocol. Login is blocked until the agreement checkbox is ticked, and then it passes
 * the field texts to AccountViewModel.loginByAccount. Navigation actions use the fragment's
 * NavController, so the fragment must sit in a NavHostFragment or findNavController throws.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.renberia.gysh.R;

import hx.account.databinding.AccountFragmentPwBinding;
import hx.account.page.AccountViewModel;
import hx.account.page.PasswordFragment;

import app.ui.AccountUtils;
import app.core.PrivacyManager;

/**
 * target must be a PasswordFragment, since every branch casts it.
 */
public final class PasswordClickListener implements View.OnClickListener {
    
    public final int type;
    public final Object target;

    /**
     * 构造函数，初始化点击类型和目标对象
     * @param type 点击类型标识
     * @param target 目标对象
     */
    public PasswordClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * 处理视图点击事件的核心方法
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // 处理返回按钮点击
                PasswordFragment passwordFragment = (PasswordFragment) target;
                PasswordTransformationMethod passwordTransformationMethod = PasswordFragment.Companion.getTransformation();
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(passwordFragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(passwordFragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // popBackStack leaves this screen and returns to the previous destination in the
                // navigation graph.
                controller.popBackStack();
                return;
            case 1:
                // 处理清空输入框操作
                AppCompatEditText appCompatEditText = ((PasswordFragment) target).getBinding().etPhoneInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etPhoneInput");
                Editable text = appCompatEditText.getText();
                if (text != null) {
                    // getText() can be null, and then clearing is skipped. onPhoneChanged still
                    // runs with "" so the fragment's phone state matches the empty field.
                    text.clear();
                }
                PasswordFragment.Companion.onPhoneChanged((PasswordFragment) target, "");
                return;
            case 2:
                // 处理密码可见性切换
                ImageView imageView = ((PasswordFragment) target).getBinding().pwMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.pwMode");
                // The selected state of pwMode records the current mode. Selected means the helper
                // transformation is active; unselected means the PasswordTransformationMethod from
                // getTransformation.
                if (imageView.isSelected()) {
                    ImageView imageView2 = ((PasswordFragment) target).getBinding().pwMode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.pwMode");
                    imageView2.setSelected(false);
                    EditText editText = ((PasswordFragment) target).getBinding().etPwInput;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.etPwInput");
                    editText.setTransformationMethod(PasswordFragment.Companion.getTransformation());
                } else {
                    ImageView imageView3 = ((PasswordFragment) target).getBinding().pwMode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "binding.pwMode");
                    imageView3.setSelected(true);
                    EditText editText2 = ((PasswordFragment) target).getBinding().etPwInput;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText2, "binding.etPwInput");
                    editText2.setTransformationMethod(PasswordFragment.Companion.getPasswordHelper());
                }
                ((PasswordFragment) target).getBinding().etPwInput.setSelection(((PasswordFragment) target).getBinding().etPwInput.length());
                return;
            case 3:
                // 处理登录按钮点击
                PasswordFragment passwordFragment2 = (PasswordFragment) target;
                PasswordTransformationMethod passwordTransformationMethod2 = PasswordFragment.Companion.getTransformation();
                CheckBox checkBox = ((AccountFragmentPwBinding) passwordFragment2.getBinding()).layoutProtocol.cbAgree;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "binding.privacy.ckPrivacy");
                // Without the agreement ticked, only the toast is shown and no login request is
                // made.
                if (!checkBox.isChecked()) {
                    AccountUtils.showToast("请接受《用户隐私政策》及《用户服务协议》", false, 2);
                    return;
                }
                // 执行登录操作
                AccountViewModel viewModel = passwordFragment2.getViewModel();
                AppCompatEditText appCompatEditText2 = ((AccountFragmentPwBinding) passwordFragment2.getBinding()).etPhoneInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.etPhoneInput");
                Editable phoneText = appCompatEditText2.getText();
                String phone;
                // A null Editable yields "", so loginByAccount never receives a null phone or
                // password.
                if (phoneText == null || (phone = phoneText.toString()) == null) {
                    phone = "";
                }
                AppCompatEditText appCompatEditText3 = ((AccountFragmentPwBinding) passwordFragment2.getBinding()).etPwInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "binding.etPwInput");
                Editable passwordText = appCompatEditText3.getText();
                String password;
                if (passwordText == null || (password = passwordText.toString()) == null) {
                    password = "";
                }
                // Only phone and password come from the form; the second and fourth arguments are
                // always null here.
                viewModel.loginByAccount(phone, null, password, null);
                return;
            case 4:
                // 处理忘记密码操作
                androidx.navigation.fragment.NavHostFragment.findNavController((PasswordFragment) target).navigate(R.id.action_password_fragment_to_forget_fragment, null);
                return;
            case 5:
                // 处理打开微信登录
                androidx.navigation.fragment.NavHostFragment.findNavController((PasswordFragment) target).navigate(R.id.action_password_fragment_to_wechat_login_fragment, null);
                return;
            case 6:
                // 处理查看用户服务协议
                PrivacyManager privacyManager = PrivacyManager.instance;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity requireActivity = ((PasswordFragment) target).requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                privacyManager.openServiceProtocol(requireActivity);
                return;
            case 7:
                // 处理查看用户隐私政策
                PrivacyManager privacyManager2 = PrivacyManager.instance;
                FragmentActivity requireActivity2 = ((PasswordFragment) target).requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                privacyManager2.openPrivacyProtocol(requireActivity2);
                return;
            default:
                // Types outside 0 to 7 throw a NullPointerException.
                throw null;
        }
    }
}
