/*
 * Gives fragments a view binding made by reflection: the type argument that the subclass passes to
 * BaseBindingFragment names the binding class, and that class's static inflate(LayoutInflater) is
 * called on the first read of binding. onCreateView reads binding and returns its root as the
 * fragment's view.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.fragmentViewBinding
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KProperty1

/**
 * The concrete fragment needs to extend this class directly with a concrete binding type, because
 * only this.javaClass's generic superclass is read.
 */
abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment() {

    // The binding class is taken from the type argument given by the subclass
    @Suppress("UNCHECKED_CAST")
    private val bindingProperty: ViewBindingProperty<in BaseBindingFragment<T>, T> =
        (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.let { types ->
            // Inflated in onCreateView, before the fragment has a view, and dropped with the view.
            fragmentViewBinding(
                {},
                { fragment: BaseBindingFragment<T> ->
                    (types[0] as Class<T>).getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater) as T
                },
                false
            )
        }

    val binding: T
        get() = bindingProperty.getValue(this, bindingProperties[0])

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading binding here runs the inflation, so container is not used and the view is not
        // attached to it.
        return binding.root
    }

    companion object {

        private val bindingProperties: Array<KProperty1<out BaseBindingFragment<out ViewBinding>, Any>> = arrayOf(
            BaseBindingFragment<*>::binding
        )

    }

}
