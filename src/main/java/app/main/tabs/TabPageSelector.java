/*
 * Turns an integer page index into a page change on the main screen's vpContent pager; it fits
 * anywhere a one-argument Kotlin function taking an Integer is expected.
 */
package app.main.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.databinding.ActivityMainBinding;

public final class TabPageSelector extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {

    public final ActivityMainBinding $binding;

    public kotlin.Unit invoke(Integer value) {
        // A null index fails here when it is unboxed.
        int position = ((Number)value).intValue();
        ViewPager2 pager = this.$binding.vpContent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pager, "vpContent");
        pager.setCurrentItem(position);
        return kotlin.Unit.INSTANCE;
    }

    public TabPageSelector( ActivityMainBinding binding) {
        super(1);
        this.$binding = binding;
    }
}
