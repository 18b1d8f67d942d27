package app.main.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.databinding.ActivityMainBinding;

/**
 * Moves the main pager to the position it is given; the value must be a Number within the pager's
 * range.
 */
public final class TabPageSelector extends w0.y.c.k implements w0.y.b.l {

    public final ActivityMainBinding $binding;

    public Object j(Object value) {
        int position = ((Number)value).intValue();
        ViewPager2 pager = this.$binding.vpContent;
        w0.y.c.j.d(pager, "vpContent");
        pager.setCurrentItem(position);
        return w0.r.a;
    }

    public TabPageSelector( ActivityMainBinding binding) {
        super(1);
        this.$binding = binding;
    }
}
