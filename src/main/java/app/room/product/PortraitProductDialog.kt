/*
 * Shows a bottom sheet that lists the products of the live plan named in the hosting activity's
 * intent. onCreate reads the plan id and gets the activity-scoped LivePlanViewModel. onViewCreated
 * builds a ProductAdapter with an empty view, requests the products and refills the adapter
 * whenever productInfo changes. Taps go to ProductClickListener.
 */
package app.room.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.points.viewmodel.LivePlanViewModel
import app.dialog.BottomDialog
import app.player.model.ScreenMode
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomPortraitProductBinding

class PortraitProductDialog : BottomDialog() {
    /**
     * The plan id comes from the activity intent, not the fragment arguments, and falls back to 0
     * when the extra is absent.
     */
    private var planId:Long = 0
    private lateinit var binding: DialogRoomPortraitProductBinding
    private lateinit var vmLivePlan: LivePlanViewModel
    var listener: ProductSelectListener? = null
    lateinit var productAdapter: ProductAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomPortraitProductBinding.bind(
            inflater.inflate(R.layout.dialog_room_portrait_product, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productAdapter = ProductAdapter(ScreenMode.WINDOW)
        productAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.layout_empty,null)
        )
        binding.recyclerView.apply {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        binding.textView.setOnClickListener {
            dismiss()
        }
        productAdapter.setOnItemClickListener(ProductClickListener(this))
        vmLivePlan.loadProductInfo(planId)
        vmLivePlan.productInfo.observe(this){
            // When the result is null, null is passed to setList instead of keeping the old rows.
            productAdapter.setList(it?.productInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        planId =  requireActivity().intent.getLongExtra("key_live_plan_id",0)
        // The view model is scoped to the activity, so this dialog shares one instance with the
        // activity and with any other fragment that asks the same provider.
        vmLivePlan =  ViewModelProvider(requireActivity()).get(LivePlanViewModel::class.java)

    }
}
