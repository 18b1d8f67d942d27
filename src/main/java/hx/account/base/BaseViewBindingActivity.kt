package hx.account.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {
    /**
     * The binding class is found from the generic argument of the subclass, so a subclass must
     * name a concrete binding type.
     */
    private val binding: T by viewBinding(findBindingClass(javaClass))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Walks up the class chain until a superclass declares a type argument that implements
     * ViewBinding.
     */
    fun findBindingClass(clazz: Class<*>): Class<T> {
        val superclass = clazz.superclass
        requireNotNull(superclass) { "The superclass not exist" }
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val clazzs = type.actualTypeArguments
            if (clazzs != null && clazzs.isNotEmpty()) {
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
        // Reaching a class with no superclass, such as Object, ends the search with the
        // requireNotNull failure.
        return findBindingClass(superclass)
    }
}
