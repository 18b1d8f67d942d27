/*
 * Shows a teacher's review of a piece of work: a review photo, the teacher's avatar and name, and
 * one ReviewVoiceLayout row for each voice clip. bean comes from the "key_review_bean" argument in
 * onCreate, and onViewCreated builds the rows and adds them to flReviewVoiceContainer. Each row
 * has its own MediaPlayer that is prepared asynchronously from the clip URL and wired to prepared,
 * error and completion listeners, while its play button and seek bar get listeners built on the
 * row. onPause walks the container and pauses any row that is playing.
 */
package app.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.BaseFragment
import com.renberia.gysh.R
import com.renberia.gysh.bean.ReviewItemBean
import com.renberia.gysh.databinding.FragmentTeacherReviewBinding
import com.renberia.gysh.ui.review.ReviewVoiceLayout
import com.bumptech.glide.Glide
import app.util.ViewUtils

class TeacherReviewFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherReviewBinding

    lateinit var bean: ReviewItemBean

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTeacherReviewBinding.bind(inflater.inflate(R.layout.fragment_teacher_review, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageLayout.loadImage(bean.reviewPhotoUrl ?: "")
        // The placeholder and the error image are the same, so a missing or failing avatar shows
        // ic_path either way.
        Glide.with(binding.avatarImage)
            .load(bean.teacherAvatar ?: "")
            .placeholder(R.mipmap.ic_path)
            .error(R.mipmap.ic_path).into(binding.avatarImage)
        binding.tvTeacherName.text = bean.teacherName
        (bean.voiceList?.filterNotNull()?.toList() ?: ArrayList()).forEachIndexed { index, voice ->
            val indexReal = index + 1
            // A null voiceList adds no rows, and null entries are dropped before indexing, so the
            // row labels run 1, 2, 3 over the clips that remain.
            val layout = ReviewVoiceLayout(requireContext())
            // Each row is 38dp high with a 15dp top margin, converted to pixels for this fragment.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(this, 38f).toInt())
            lp.topMargin = ViewUtils.dpToPx(this, 15f).toInt()
            layout.layoutParams = lp
            layout.binding.tvVoiceNum.text = indexReal.toString()
            // playTime is truncated to whole seconds and also sets the seek bar's range.
            val duration = voice.playTime.toInt()
            layout.binding.sbVoiceProgress.max = duration
            // For example, 125 seconds gives minute 2 and second 5, shown as "02:05"; 0 to 9 get a
            // leading zero, while larger values and negative ones are shown unchanged.
            val minute = duration / 60
            val second = duration % 60
            // Single digits are padded to two, giving mm:ss
            val timeMinute = if (minute < 0 || 9 < minute) minute.toString() else "0$minute"
            val timeSecond = if (second < 0 || 9 < second) second.toString() else "0$second"
            layout.binding.tvVoiceDuration.text =
                "$timeMinute:$timeSecond"
            // reset puts the player back in its idle state, the only state in which setDataSource
            // is accepted.
            layout.mediaPlayer.reset()
            val url = voice.url ?: ""
            // If setDataSource or prepareAsync throws, the stack trace is printed, the remaining
            // listeners are not set, and the row is still added.
            try {
                layout.mediaPlayer.setDataSource(url)
                layout.mediaPlayer.prepareAsync()
                layout.mediaPlayer.setOnPreparedListener(VoicePreparedListener(layout))
                layout.mediaPlayer.setOnErrorListener(VoiceErrorListener.INSTANCE)
                layout.mediaPlayer.setOnCompletionListener(VoiceCompletionListener(layout))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            layout.binding.ivVoicePlay.setOnClickListener(VoicePlayClickListener(layout))
            // The seek bar starts disabled.
            layout.binding.sbVoiceProgress.isEnabled = false
            layout.binding.sbVoiceProgress.setOnSeekBarChangeListener(VoiceSeekListener(layout))
            layout.listener = ReviewVoiceCallback(this)
            binding.flReviewVoiceContainer.addView(layout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = requireArguments().getSerializable("key_review_bean") as ReviewItemBean
    }

    override fun onPause() {
        super.onPause()
        stopPlayingVoices()
    }

    /**
     * Only ReviewVoiceLayout children whose player is currently playing get paused; other children
     * are skipped.
     */
    fun stopPlayingVoices() {
        val view = binding.flReviewVoiceContainer
        for (index in (0 until view.childCount)) {
            (view.getChildAt(index) as? ReviewVoiceLayout)
                ?.apply {
                    if (mediaPlayer.isPlaying) {
                        pausePlayback()
                    }
                }
        }
    }
}
