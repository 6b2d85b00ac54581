/*
 * Renders challenge rows in a list view with the view-holder pattern. getView inflates a
 * data-bound row once per recycled view and caches its child views in the tag. It then fills in
 * the name, the description, and start and end times followed by the home club's time-zone ID. The
 * logo loads asynchronously from a URL built from the challenge ID, with a progress bar shown
 * until the load succeeds or fails. defineChallengeStatus picks the join-status text, color and
 * icon from whether the challenge has finished, whether the user joined, and the progress.
 */
package com.tortevo.mobile.challenges.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.squareup.picasso.Callback;

import java.util.TimeZone;

public class ChallengeListAdapter extends SingleTypeAdapter<Challenge> {

    /**
     * The single %s receives the challenge ID, giving the path of a small logo under the base URL.
     */
    public static final String URL_CHALLENGE_LOGO_SMALL = TortevoUrl.getBase() + "/img/challenges/logos/%s_sm.png";

    public ChallengeListAdapter(Context context, int layoutResourceId) {
        super(context, layoutResourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        final Challenge item = getItem(position);

        // Only a new row is inflated and searched for its views; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = DataBindingUtil.inflate(getInflater(),
                    getLayout(),
                    parent,
                    false
            ).getRoot();
            viewHolder = new ViewHolder();

            viewHolder.challengeProgress = convertView.findViewById(R.id.pb_challenge_logo);
            viewHolder.challengeLogo = convertView.findViewById(R.id.iv_challenge_logo);
            viewHolder.challengeName = convertView.findViewById(R.id.tv_challenge_name);
            viewHolder.challengeDescription = convertView.findViewById(R.id.tv_challenge_description);
            viewHolder.challengeStart = convertView.findViewById(R.id.tv_challenge_start_value);
            viewHolder.challengeEnd = convertView.findViewById(R.id.tv_challenge_end_value);
            viewHolder.challengeJoinedStatus = convertView.findViewById(R.id.tv_challenge_join_status);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both times get the home club's zone ID in parentheses after the formatted date.
        final TimeZone timeZone = TortevoApplication.getInstance().getUserHomeclubTimezone();
        final String challengeStart = String.format("%s (%s)", item.getFormattedStartDateWithTime(), timeZone.getID());
        final String challengeEnd = String.format("%s (%s)", item.getFormattedEndDateWithTime(), timeZone.getID());

        viewHolder.challengeName.setText(item.getName());
        viewHolder.challengeStart.setText(challengeStart);
        viewHolder.challengeEnd.setText(challengeEnd);
        viewHolder.challengeDescription.setText(item.getShortDescriptionHtmlStripped());

        defineChallengeStatus(item, viewHolder);

        String challengeLogoUrl = String.format(URL_CHALLENGE_LOGO_SMALL, item.getId());
        // Shown again on every bind because a recycled row may have had it hidden; both callbacks
        // hide it, and a failed load leaves the stub image in place.
        viewHolder.challengeProgress.setVisibility(View.VISIBLE);

        PicassoUtils
                .with(getContext())
                .load(challengeLogoUrl)
                .error(R.drawable.ic_challenge_stub)
                .into(viewHolder.challengeLogo,
                        new Callback() {

                            @Override
                            public void onSuccess() {
                                viewHolder.challengeProgress.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                viewHolder.challengeProgress.setVisibility(View.GONE);
                            }
                        });

        return convertView;
    }

    /**
     * Decision table: not finished and not joined keeps the open text with no icon and gray5.
     * Joined with progress 100 gives the upper-cased completed text and the won icon, finished or
     * not. Finished and joined below 100, or finished and not joined, gives the ended text and
     * icon. Unfinished and joined below 100 gives the upper-cased joined text and icon.
     */
    private void defineChallengeStatus(Challenge challengeItem, ViewHolder viewHolder) {
        boolean isAllFinished = challengeItem.isChallengeCompletelyFinishedForAllClubs();
        boolean isJoined = challengeItem.isJoined();
        int joinDrawableStatus = 0, joinTextStatusColor = R.color.gray5;
        String joinStatus;
        final Context context = getContext();

        joinStatus = context.getString(R.string.status_open_not_joined);

        // Every finished branch sets gray3; every unfinished branch stays gray5.
        if (isAllFinished) {
            if (isJoined) {
                if (challengeItem.getProgressPercents() == 100) {
                    joinStatus = context.getString(R.string.completed).toUpperCase();
                    joinDrawableStatus = R.drawable.ic_challenge_won;
                } else {
                    joinDrawableStatus = R.drawable.ic_challenge_ended;
                    joinStatus = context.getString(R.string.status_ended);
                }
                joinTextStatusColor = R.color.gray3;
            } else {
                joinDrawableStatus = R.drawable.ic_challenge_ended;
                joinStatus = context.getString(R.string.status_ended);
                joinTextStatusColor = R.color.gray3;
            }
        } else {
            if (isJoined) {
                if (challengeItem.getProgressPercents() == 100) {
                    joinDrawableStatus = R.drawable.ic_challenge_won;
                    joinStatus = context.getString(R.string.completed).toUpperCase();
                } else {
                    joinDrawableStatus = R.drawable.ic_challenge_joined;
                    joinStatus = context.getString(R.string.joined).toUpperCase();
                }
                joinTextStatusColor = R.color.gray5;
            }
        }

        viewHolder.challengeJoinedStatus.setText(joinStatus);
        viewHolder.challengeJoinedStatus.setTextColor(context.getResources().getColor(joinTextStatusColor));
        // A drawable ID of 0 leaves the status with no left icon.
        viewHolder.challengeJoinedStatus.setCompoundDrawablesWithIntrinsicBounds(joinDrawableStatus,
                0,
                0,
                0);
    }

    /**
     * Caches the row's child views so that findViewById runs only when a row is inflated.
     */
    private static class ViewHolder {
        public ProgressBar challengeProgress;
        public ImageView challengeLogo;
        public TextView challengeName;
        public TextView challengeDescription;
        public TextView challengeStart;
        public TextView challengeEnd;
        public TextView challengeJoinedStatus;
    }
}
