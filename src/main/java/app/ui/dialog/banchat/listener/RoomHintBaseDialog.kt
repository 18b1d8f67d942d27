/*
 * A hint dialog with the BaseTeacherDialog window setup. An ActionCloseListener given this dialog
 * handles its close icon, and subclasses fill in the texts.
 */
package app.ui.dialog.banchat.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomHintBinding

open class RoomHintBaseDialog:BaseTeacherDialog() {
    lateinit var binding:DialogRoomHintBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set here, so subclasses may only touch it in onViewCreated after calling
        // super.
        binding = DialogRoomHintBinding.bind(inflater.inflate(R.layout.dialog_room_hint, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //关闭按钮
        binding.iconImage.setOnClickListener(ActionCloseListener(this))
    }
}
