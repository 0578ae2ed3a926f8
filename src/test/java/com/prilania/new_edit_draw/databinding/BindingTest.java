/*
 * Checks the generated data binding classes against the layouts. It confirms that the wallpaper
 * view binding's fields are the views of its layout and that its click listener reaches only three
 * of them. It also checks that every layout known to the mapper inflates to a BindingImpl class,
 * and how the mapper answers wrong tags and unknown keys. Last, it checks that the back dialog
 * binding finds its views and fails on a layout that lacks one.
 */
package com.prilania.new_edit_draw.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * A bare activity, set up once per test instance, supplies the context and inflater every test
     * uses.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void wallpaperViewBindsViewsAndClickListener() {
        ActivityWallparperViewBinding b = DataBindingUtil.setContentView(activity, R.layout.activity_wallparper_view);
        View root = b.getRoot();
        // ids and fields are parallel arrays: each binding field must be the very view found by
        // the same id.
        int[] ids = {R.id.iv_back, R.id.iv_save, R.id.iv_set, R.id.iv_img, R.id.ic_set, R.id.ic_save};
        View[] fields = {b.ivBack, b.ivSave, b.ivSet, b.ivImg, b.icSet, b.icSave};
        for (int i = 0; i < ids.length; i++) {
            assertSame(root.findViewById(ids[i]), fields[i]);
        }
        List<View> clicked = new ArrayList<>();
        // The binding applies the listener in work posted to the main looper, so the looper is
        // idled before any view is clicked.
        b.setOnClickListener(clicked::add);
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : fields) {
            v.performClick();
        }
        // All six views are clicked, but only back, save and set carry the listener, so the list
        // holds just those three in click order.
        assertEquals(List.of(b.ivBack, b.ivSave, b.ivSet), clicked);
    }

    @Test
    public void everyRegisteredLayoutBindsToItsImpl() throws Exception {
        int count = 0;
        // Walks every layout constant by reflection; mapper keys have the form layout/ name _0,
        // and an id of 0 means the layout is not registered with the mapper.
        for (Field f : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (id == 0) {
                continue;
            }
            // The id the mapper returns must equal the R constant of the same name; the layout
            // name serves as the failure message.
            assertEquals(f.getName(), f.getInt(null), id);
            ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false);
            assertTrue(f.getName(), b.getClass().getSimpleName().endsWith("BindingImpl"));
            count++;
        }
        // Exactly 23 layouts are registered, so adding or removing a binding layout changes this
        // count.
        assertEquals(23, count);
    }

    @Test
    public void mapperRules() {
        View view = new View(activity);
        // A view with no tag throws; a view whose tag names a different layout than the id asked
        // for throws IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag("layout/fra_main_my_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // dialog_back has no mapper entry, so getDataBinder returns null and its key gives 0; a
        // key without the _0 suffix and a null key also give 0.
        assertNull(mapper.getDataBinder(null, view, R.layout.dialog_back));
        assertEquals(0, mapper.getLayoutId("layout/dialog_back_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_main"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    @Test
    public void dialogBackBinding() {
        // DialogBackBinding is inflated directly, not through the mapper.
        DialogBackBinding b = DialogBackBinding.inflate(LayoutInflater.from(activity));
        assertSame(b.getRoot().findViewById(R.id.btn_cancel), b.btnCancel);
        assertSame(b.getRoot().findViewById(R.id.btn_confirm), b.btnConfirm);
        assertSame(b.getRoot().findViewById(R.id.tv_message), b.tvMessage);
        assertSame(b.getRoot().findViewById(R.id.tv_title), b.tvTitle);
        // A layout that holds only the cancel button: bind must throw a NullPointerException whose
        // message ends with the btn_confirm id.
        LinearLayout partial = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setId(R.id.btn_cancel);
        partial.addView(cancel);
        NullPointerException e = assertThrows(NullPointerException.class, () -> DialogBackBinding.bind(partial));
        assertTrue(e.getMessage(), e.getMessage().endsWith(":id/btn_confirm"));
    }
}
