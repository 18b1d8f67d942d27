/*
 * Shows the course comments. It sets up a comment list whose further pages load only on request,
 * the user's avatar and a button that opens the keyboard. It then subscribes three observers to
 * the comment view model shared by the activity and requests the first page. List pages, new posts
 * and like results each flow from that view model into their own observer, which edits the adapter
 * set up here.
 */
package app.jaltara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.session.UserSession
import app.core.AppUtils
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentEveryPaintingCommentBinding

/**
 * Comment list screen.
 */
class PaintingCommentFragment : BaseCourseFragment() {
  lateinit var binding: FragmentEveryPaintingCommentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentEveryPaintingCommentBinding.bind(
      inflater.inflate(R.layout.fragment_every_painting_comment, container, false),
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val viewBinding = binding
    viewBinding.rvList.run {
      // With no item animator, payload refreshes such as like updates change rows without a change
      // animation.
      itemAnimator = null
      val newAdapter = EveryDayCommentAdapter().apply {
        setOnItemChildClickListener(CommentLikeClickListener(viewBinding.rvList, this@PaintingCommentFragment))
        loadMoreModule.run {
          // Further pages are not fetched automatically when the end of the list is reached.
          isAutoLoadMore = false
          setOnLoadMoreListener(
            CommentLoadMoreListener(
              viewBinding.rvList,
              this@PaintingCommentFragment
            )
          )
          isEnableLoadMore = true
        }
      }
      adapter = newAdapter
    }

    viewBinding.button.setOnClickListener(KeyboardShowClickListener(this@PaintingCommentFragment))

    // Set avatar.
    val req = AppUtils.getViewRequestManager(viewBinding.avatarImage)
    req.load(UserSession.currentUser.avatarUrl)
      .placeholder(R.drawable.ic_default_avatar)
      .error(R.drawable.ic_default_avatar)
      .into(viewBinding.avatarImage)
    getCommentViewModel().commentsLiveData.observe(viewLifecycleOwner, CommentListObserver(this))
    getCommentViewModel().newComment.observe(viewLifecycleOwner, CommentPostObserver(this))
    getCommentViewModel().likeResult.observe(viewLifecycleOwner, CommentLikeObserver(this))
    // Starts with the course id read in BaseCourseFragment, which is 0 when the intent lacks it.
    // The result reaches CommentListObserver.
    getCommentViewModel().loadComments(courseId)
  }
}
