/*
 * Provides the rationale dialog that PermissionX shows before it requests permissions. The library
 * takes the confirm and cancel controls and the permission list from the three overridden getters.
 * The message constructor chains to the theme constructor, which inflates the layout, finds the
 * views and sizes the window. Only after that does it fill the content text, because tvContent
 * stays null until the lookup has run. The setters return this so that calls can be chained.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.calvenia.aihstp.R;

import java.util.List;

public class CustomPermissionDialog extends RationaleDialog {
    private String message;
    private List<String> permissions;
    private TextView tvTitle, tvContent, tvCancle, tvSure;
    private View line;


    public CustomPermissionDialog(@NonNull Context context, String message, List<String> permissions) {
        this(context, R.style.CommonDialog);
        this.message = message;
        this.permissions = permissions;
        // The content is the message followed by the list's toString form. For example, "Allow: "
        // with a list holding android.permission.CAMERA gives "Allow:
        // [android.permission.CAMERA]".
        tvContent.setText(message+permissions.toString());
    }

    public CustomPermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_custom_permission);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvCancle = findViewById(R.id.tvCancle);
        line = findViewById(R.id.line);
        tvSure = findViewById(R.id.tvSure);

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is the screen width less 150 points. On a screen 1080 px wide with xdpi 320,
        // 150 pt is 667 px, which leaves a dialog 413 px wide.
        layoutParams.width = getPhoneWidth(context) - pt2Px(context,150);
        window.setAttributes(layoutParams);

    }


    /**
     * Single-button mode hides the cancel text together with the divider line, so only the confirm
     * button is left; passing false shows both again.
     */
    public CustomPermissionDialog isSingleButton(boolean isSingleButton) {
        if (isSingleButton) {
            line.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CustomPermissionDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CustomPermissionDialog setContent(CharSequence content) {
        tvContent.setText(content);
        return this;
    }

    public CustomPermissionDialog setSureText(CharSequence sureText) {
        tvSure.setText(sureText);
        return this;
    }

    public CustomPermissionDialog setCancleText(CharSequence cancleText) {
        tvCancle.setText(cancleText);
        return this;
    }

    public CustomPermissionDialog setContentGravity(int contentGravity) {
        return this;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return tvSure;
    }

    @NonNull
    @Override
    public View getNegativeButton() {
        return tvCancle;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        // Returns the list given to the three-argument constructor; the two-argument constructor
        // does not set it.
        return permissions;
    }

    /**
     * Uses the same point-to-pixel rounding as the other dialogs: value × xdpi / 72, plus 0.5,
     * then truncated.
     */
    public static int pt2Px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().xdpi / 72.0F + 0.5D);
    }

    //获取屏幕宽度
    public static int getPhoneWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
}
