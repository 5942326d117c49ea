package com.auto.wallpaper.live.changer.screen.background.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.auto.wallpaper.live.changer.screen.background.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingBindsItsOwnLayout() {
        // The directory of a main binding class: the test's own package directory holds no bindings.
        val pkg = javaClass.`package`!!.name
        val dir = File(ActivitySettingBinding::class.java.getResource("ActivitySettingBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // 65 first-commit bindings and the 6 added with their layouts.
        assertEquals(71, names.size)

        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("$pkg.$name").getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                // inflate() ends in bind(), which throws on a missing id or a view of another type.
                (inflate.invoke(null, inflater, parent, false) as ViewBinding).root
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
