/*
 * Shows the chat-ban list in a bottom sheet. onCreate fetches the view model, onCreateView
 * inflates the layout, and onViewCreated builds the list. It then requests the ban group list from
 * the view model's service and watches the view model's banChatResult. The request runs through
 * BanChatTransformer and goes to a BanChatObserver that holds the view model. A separate observer,
 * bound to the view lifecycle, passes each banChatResult value back to this dialog.
 */
package app.ui.dialog.banchat.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomBanChatBinding
import app.dialog.BottomDialog
import app.course.points.viewmodel.BanChatObserver
import app.ui.dialog.banchat.adapter.BanChatObserver as BanChatResultObserver
import app.core.switchIoToMain
import app.course.points.viewmodel.BanChatTransformer
import app.course.points.viewmodel.LivePlanViewModel

class BanChatDialog :BottomDialog() {
    lateinit var binding:DialogRoomBanChatBinding
    lateinit var adapter:BanChatAdapter
    lateinit var vmLivePlan:LivePlanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomBanChatBinding.bind(
            inflater.inflate(
                R.layout.dialog_room_ban_chat,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BanChatAdapter()
        val headView = LayoutInflater.from(context).inflate(R.layout.item_dialog_head,null)
        adapter.addHeaderView(headView)
        binding.rvBanChatList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvBanChatList.adapter = adapter
        adapter.setEmptyView(R.layout.empty_room_forbid_list)
        adapter.setOnItemChildClickListener(BanChatItemClickListener(this))

        //用于数据刷新
        val seq = vmLivePlan.liveService.getForbidGroupList().compose(BanChatTransformer.INSTANCE)
        // vmLivePlan must already be set here, and it is, because onCreate always runs before
        // onViewCreated.
        seq.switchIoToMain().subscribe(BanChatObserver(vmLivePlan))


        //data
        vmLivePlan.banChatResult.observe(viewLifecycleOwner,BanChatResultObserver(this))
    }

    //dialog创建的时候调用
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this dialog. It survives configuration
        // changes but is a separate instance from any view model held by the hosting screen.
        vmLivePlan = ViewModelProvider(this).get(LivePlanViewModel::class.java)

    }

    companion object{
        const val defaultType = 0
    }
}
