/*
 * Small replacement for the CircleIndicator library (me.relex.circleindicator, not served by
 * Maven): a row of dots, one per page of the ViewPager it is given, the current page's dot in the
 * darker colour. Only setViewPager, the member the app calls, is here.
 */
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

public class CircleIndicator extends LinearLayout {
  private ViewPager viewPager;

  public CircleIndicator(Context context) {
    this(context, null);
  }

  public CircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
  }

  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        drawDots();
      }
    });
    drawDots();
  }

  private void drawDots() {
    removeAllViews();
    int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    int size = (int) (8 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < count; i++) {
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      dot.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
      View view = new View(getContext());
      view.setBackground(dot);
      LayoutParams params = new LayoutParams(size, size);
      params.setMargins(size / 2, 0, size / 2, 0);
      addView(view, params);
    }
  }
}
