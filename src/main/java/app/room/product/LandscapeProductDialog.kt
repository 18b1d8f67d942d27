package app.room.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.SlideOutFragment
import app.player.model.ScreenMode
import com.renberia.gysh.R
import com.renberia.gysh.bean.ProductInfoBean
import com.renberia.gysh.databinding.DialogRoomLandscapeProductBinding

/**
 * Full-screen slide-out product list. The adapter uses ScreenMode.FULLSCREEN, unlike the portrait
 * dialog.
 */
class LandscapeProductDialog : SlideOutFragment() {

    private lateinit var binding: DialogRoomLandscapeProductBinding

    /**
     * binding is lateinit, so closeButton and contentView must not be read before onCreateView has
     * run.
     */
    override val closeButton: View? get() = binding.root
    override val contentView: View? get() = binding.layoutProduct

    private val productAdapter = ProductAdapter(ScreenMode.FULLSCREEN)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomLandscapeProductBinding.bind(
            inflater.inflate(R.layout.dialog_room_landscape_product, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        productAdapter.J(
            LayoutInflater.from(context).inflate(R.layout.layout_empty,null)
        )
        binding.rvProductList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = productAdapter
        }

        productAdapter.h = t.b.a.a.a.m.b { adapter, view, position ->
            val item = adapter.c_3[position] as ProductInfoBean
            planViewModel.refreshCache.value = true
            // Publishes the item's position plus one, so an item with position 0 is stored as 1.
            planViewModel.productPosition.value = item.position + 1
            // Redraws every row so the list reflects the view-model values just set.
            productAdapter.notifyDataSetChanged()
        }

        binding.iconImage.setOnClickListener {
            slideOutAndRemove()
        }
        planViewModel.productInfo.observe(viewLifecycleOwner){

            productAdapter.L(it?.toMutableList())
            // Only a non-empty list sets productFirstData and refreshCache. Null or empty leaves
            // both unchanged.
            if((it?.size ?: 0) >DEFAULT_INDEX){
                planViewModel.productFirstData.value = it?.get(DEFAULT_INDEX)
                planViewModel.refreshCache.value = true
            }
        }
        // The load is requested after the observer is attached, so the result reaches it.
        planViewModel.loadProductInfo(livePlanId)
    }


    companion object {
        // Index of the product that is selected by default.
        const val DEFAULT_INDEX = 0;
    }
}
