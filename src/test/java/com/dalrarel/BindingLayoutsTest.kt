/*
 * Inflates each layout that has a generated binding class and checks that the binding
 * implementation is produced and each public view or nested-binding field is set.
 */
package com.dalrarel

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/** Every data-binding layout inflates through DataBindingUtil into its binding, with its views bound. */
class BindingLayoutsTest : AppTest() {

    @Test
    fun everyLayoutInflatesIntoItsBindingWithItsViews() {
        // an activity's inflater: some layouts hold <fragment> tags (maps)
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        context.setTheme(R.style.AppTheme)
        val inflater = context.layoutInflater
        var checked = 0
        // File names become class names from snake case to Pascal case, e.g. activity_main gives
        // ActivityMainBinding; layouts without such a class are skipped.
        for (field in R.layout::class.java.fields) {
            val camel = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val bindingClass = try {
                Class.forName("com.dalrarel.databinding.${camel}Binding")
            } catch (e: ClassNotFoundException) {
                continue
            }
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, field.getInt(null), FrameLayout(context), false)
            // The layout name is the failure message, so a failing layout is named.
            assertEquals(field.name, "${camel}BindingImpl", binding.javaClass.simpleName)
            for (view in bindingClass.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                // Only View and nested binding fields are checked; other public fields are not.
                if (View::class.java.isAssignableFrom(view.type) || ViewDataBinding::class.java.isAssignableFrom(view.type)) {
                    assertNotNull("${field.name}.${view.name}", view.get(binding))
                }
            }
            checked++
        }
        // The count of binding layouts found; adding or removing a binding layout changes it.
        assertEquals(107, checked)
    }
}
