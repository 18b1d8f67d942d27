/*
 * Shows a sliding full-screen panel that lists the products of a live plan. onViewCreated gives a
 * ProductAdapter an empty view and attaches item and close-icon listeners built around this
 * dialog. It then observes planViewModel.productInfo with ProductListObserver and asks
 * planViewModel to load the products for livePlanId.
 */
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

class LandscapeProductDialog : SlideOutFragment() {

    private lateinit var binding: DialogRoomLandscapeProductBinding

    override fun getCloseButton(): View = binding.root
    override fun getContentView(): View = binding.panelLayout

    @JvmField val productAdapter = ProductAdapter(ScreenMode.FULLSCREEN)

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

        // The empty view is inflated without a parent, and the adapter shows it while the product
        // list has no rows.
        productAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.layout_empty,null)
        )
        binding.productList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = productAdapter
        }

        productAdapter.setOnItemClickListener(ProductItemClickListener(this))

        binding.iconImage.setOnClickListener(ProductCloseListener(this))
        // Observing with viewLifecycleOwner ties each observer to the current view, so it is
        // removed when that view is destroyed.
        planViewModel.productInfo.observe(viewLifecycleOwner, ProductListObserver(this))
        planViewModel.loadProductInfo(livePlanId)
    }


    companion object {
        // Index of the product that is selected by default.
        const val DEFAULT_INDEX = 0;
    }
}
