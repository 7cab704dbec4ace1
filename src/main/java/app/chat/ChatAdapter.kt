/*
 * Shows a list of chat messages in a RecyclerView, styling each row by whether its position is odd
 * or even. onCreateViewHolder inflates chatting_layout, checks each required child in a fixed
 * order and wraps them in a ChattingLayoutBinding held by ChatViewHolder. onBindViewHolder then
 * rewrites that binding's constraints, background and visibility for the row's position. Odd rows
 * sit at the parent's end with the answer background and a timestamp, and even rows sit at the
 * start with the question background. An even row that is last shows the Lottie animation instead
 * of its text, and a callback swaps them back after two seconds.
 */
package app.chat

import app.call.binding.ChattingLayoutBinding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R

import model.ChatMessage

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * getItemCount and onBindViewHolder read items directly, so a change to this list only shows once
 * the adapter is notified of it.
 */
class ChatAdapter(var context: Context, val items: ArrayList<ChatMessage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ChatViewHolder
        val chatMessageModel = items[position]
        // The time comes from the clock at bind time, not from the message, so a row that is
        // rebound while scrolling shows the time of that rebind.
        val currentTimeString = getCurrentTime()

        // Odd positions (1, 3, 5, and so on) become answers: for position 3, 3 % 2 == 1 takes this
        // branch.
        if (position % 2 == 1) {
            holder.binding.txtSendingTime.text = currentTimeString
            val param = holder.binding.questionConstraint.layoutParams as ConstraintLayout.LayoutParams
            val param2 = holder.binding.timeConstraint.layoutParams as ConstraintLayout.LayoutParams
            // Both constraints are changed because a recycled holder may still carry the start
            // constraint from an even row. Assigning layoutParams back makes the view apply the
            // change.
            param.endToEnd = ConstraintSet.PARENT_ID
            param.startToStart = ConstraintSet.UNSET
            holder.binding.questionConstraint.layoutParams = param

            param2.endToEnd = ConstraintSet.PARENT_ID
            param2.startToStart = ConstraintSet.UNSET
            holder.binding.timeConstraint.layoutParams = param2
            holder.binding.questionConstraint.setBackgroundResource(R.drawable.answer_background)
            holder.binding.imgMsgViewed.visibility = View.VISIBLE
            holder.binding.txtSendingTime.visibility = View.VISIBLE
            // A holder recycled from a row still typing would keep its text hidden: show it.
            holder.binding.lottieAnimationView.visibility = View.GONE
            holder.binding.txtQuestion.visibility = View.VISIBLE
        } else {
            //TYPING EFFECT
            Handler(Looper.getMainLooper()).postDelayed({
                if (position == itemCount.minus(1)) {
                    holder.binding.lottieAnimationView.visibility = View.GONE
                    holder.binding.txtQuestion.visibility = View.VISIBLE
                }
            }, 2000)
            val param = holder.binding.questionConstraint.layoutParams as ConstraintLayout.LayoutParams
            val param2 = holder.binding.timeConstraint.layoutParams as ConstraintLayout.LayoutParams
            // This mirrors the odd branch: the row is pinned to the parent's start and the end
            // constraint is cleared.
            param.startToStart = ConstraintSet.PARENT_ID
            param.endToEnd = ConstraintSet.UNSET
            holder.binding.questionConstraint.layoutParams = param

            param2.startToStart = ConstraintSet.PARENT_ID
            param2.endToEnd = ConstraintSet.UNSET
            holder.binding.timeConstraint.layoutParams = param2
            // Only the last even row starts in the typing state, with the animation visible and
            // the text hidden. Other even rows show their text at once. imgMsgViewed is hidden in
            // both cases because only answer rows show it.
            if (position == itemCount.minus(1)) {
                holder.binding.lottieAnimationView.visibility = View.VISIBLE
                holder.binding.txtQuestion.visibility = View.GONE
                holder.binding.imgMsgViewed.visibility = View.GONE
            } else {
                holder.binding.lottieAnimationView.visibility = View.GONE
                holder.binding.txtQuestion.visibility = View.VISIBLE
                holder.binding.imgMsgViewed.visibility = View.GONE
            }
            holder.binding.questionConstraint.setBackgroundResource(R.drawable.question_background)
        }
        // The text is set in both branches, even while it is hidden behind the animation, so it is
        // already in place when it is revealed.
        holder.binding.txtQuestion.text = chatMessageModel.text
    }

    /**
     * missingId is moved on before each z_2.b call. The first null result therefore leaves
     * missingId naming that view, and the method falls through to the throw. answerConstraint and
     * txtAnswer must be present, but neither is passed to the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.chatting_layout, parent, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.answerConstraint
        if (z_2.b(view, R.id.answerConstraint) as ConstraintLayout? != null) {
            missingId = R.id.img_msgViewed
            val imgMsgViewed = z_2.b(view, R.id.img_msgViewed) as ImageView?
            if (imgMsgViewed != null) {
                missingId = R.id.lottieAnimationView
                val lottieAnimationView = z_2.b(view, R.id.lottieAnimationView) as LottieAnimationView?
                if (lottieAnimationView != null) {
                    missingId = R.id.questionConstraint
                    val questionConstraint = z_2.b(view, R.id.questionConstraint) as ConstraintLayout?
                    if (questionConstraint != null) {
                        missingId = R.id.timeConstraint
                        val timeConstraint = z_2.b(view, R.id.timeConstraint) as ConstraintLayout?
                        if (timeConstraint != null) {
                            missingId = R.id.txtAnswer
                            if (z_2.b(view, R.id.txtAnswer) as TextView? != null) {
                                missingId = R.id.txtQuestion
                                val txtQuestion = z_2.b(view, R.id.txtQuestion) as TextView?
                                if (txtQuestion != null) {
                                    missingId = R.id.txtSendingTime
                                    val txtSendingTime = z_2.b(view, R.id.txtSendingTime) as TextView?
                                    if (txtSendingTime != null) {
                                        val  binding = ChattingLayoutBinding(
                                            view as ConstraintLayout, imgMsgViewed, lottieAnimationView,
                                            questionConstraint, timeConstraint, txtQuestion, txtSendingTime
                                        )
                                        return ChatViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the txtQuestion result is null, missingId is R.id.txtQuestion, and the
        // message shows that ID's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ChatViewHolder(var binding: ChattingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun getCurrentTime(): String {
            val currentTime = Calendar.getInstance().time
             return  SimpleDateFormat("hh:mm a", Locale.getDefault())
                .format(currentTime)
        }
    }
}
