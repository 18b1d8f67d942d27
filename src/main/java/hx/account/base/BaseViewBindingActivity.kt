/*
 * Inflates the subclass's ViewBinding by reflection and sets it as content after BaseActivity has
 * applied its system-bar setup. findBindingClass walks up the class hierarchy to the first generic
 * superclass whose type arguments include a class implementing ViewBinding, and that class's
 * static inflate(LayoutInflater) builds the binding.
 */
package hx.account.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import by.kirich1409.viewbindingdelegate.activityViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {
    /**
     * The delegate creates the binding on first read, which happens in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: T by activityViewBinding({}, false) { activity: BaseViewBindingActivity<T> ->
        findBindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun findBindingClass(clazz: Class<*>): Class<T> {
        val superclass = clazz.superclass
        // Reaching Object without a match throws IllegalArgumentException here.
        requireNotNull(superclass) { "The superclass not exist" }
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val clazzs = type.actualTypeArguments
            if (clazzs != null && clazzs.isNotEmpty()) {
                // Only interfaces declared directly on the type argument are checked, and they are
                // compared by simple name; for example, for class Login :
                // BaseViewBindingActivity<LoginBinding>, LoginBinding is returned on the first
                // call.
                clazzs.firstOrNull {
                    (it as Class<*>).interfaces.any { interfaceClazz ->
                        interfaceClazz.simpleName == ViewBinding::class.java.simpleName
                    }
                }?.let {
                    @Suppress("UNCHECKED_CAST")
                    return it as Class<T>
                }
            }
        }
        // No match at this level, so the search continues with the parent class, which handles a
        // subclass whose parent already fixed T.
        return findBindingClass(superclass)
    }
}
