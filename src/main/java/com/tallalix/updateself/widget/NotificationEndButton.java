/*
 * Wraps Notification.Builder so the notification shows a custom layout with a title, text, icon
 * and one clickable button. The standard setters write their values into a shared RemoteViews and
 * also pass them to the base builder. build and getNotification install that RemoteViews as the
 * content just before building, so setters may be called in any order beforehand.
 */
package com.tallalix.updateself.widget;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.tallalix.updateself.R;

public class NotificationEndButton {

    /**
     * Overridden setters return this Builder rather than the base type, so chains can mix standard
     * calls with setButtonIntent and setButtonText.
     */
    public static class Builder extends Notification.Builder {
        private int mColor = 0;
        private Context mContext;
        /**
         * One RemoteViews object per builder; it is reinstalled on every build, so changes made
         * after one build still appear in the next.
         */
        private RemoteViews mRemoteViews;

        public Builder(Context context) {
            super(context);
            mContext = context;
            mRemoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.updateself_notification_endbutton);
        }

        /**
         * Channel-aware constructor; the base constructor it calls exists only from API 26.
         */
        @TargetApi(26)
        public Builder(Context context, String channelId) {
            super(context, channelId);
            mContext = context;
            mRemoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.updateself_notification_endbutton);
        }

        @Override
        public Notification build() {
            // Attaching the content here rather than in the constructor lets every earlier setter
            // reach the layout.
            setContent(mRemoteViews);
            return super.build();
        }

        @Override
        public Notification getNotification() {
            setContent(mRemoteViews);
            return super.getNotification();
        }

        @Override
        public Builder setColor(int color) {
            mColor = color;
            super.setColor(color);
            return this;
        }

        @Override
        public Builder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            mRemoteViews.setTextViewText(R.id.text, text);
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            mRemoteViews.setTextViewText(R.id.title, title);
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setPriority(int pri) {
            super.setPriority(pri);
            return this;
        }

        @Override
        public Builder setSmallIcon(int icon) {
            // The layout shows the application's own icon from its ApplicationInfo, not the icon
            // argument; the argument goes only to the base builder as the status bar icon.
            mRemoteViews.setImageViewResource(android.R.id.icon, mContext.getApplicationInfo().icon);
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public Builder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        /**
         * Only the layout's button receives this intent; the base builder's content intent is
         * separate and set through setContentIntent.
         */
        public Builder setButtonIntent(PendingIntent intent) {
            mRemoteViews.setOnClickPendingIntent(R.id.button, intent);
            return this;
        }

        public Builder setButtonText(CharSequence text) {
            mRemoteViews.setTextViewText(R.id.button, text);
            return this;
        }
    }
}
