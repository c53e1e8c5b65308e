/*
 * Holds one user's notification preferences for a club and a notification template, filled from
 * JSON by Gson through the keys in the @SerializedName annotations. Three boolean flags switch the
 * email, internal and push channels. The schedule is kept as a raw string, and the template's
 * details sit in a nested object. The getters and setters only read and write fields; nothing is
 * validated or derived.
 */
package rs.rowe.coremodels.dtos.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationSettings implements Serializable {

	@SerializedName("club_id")
	private int clubID;

	@SerializedName("user_id")
	private int userID;

	/**
	 * The template ID and the nested template object are stored separately, and setting one never
	 * updates the other.
	 */
	@SerializedName("notification_template_id")
	private int notificationTemplateID;

	/**
	 * A channel key missing from the JSON leaves its flag at the Java default of false, so the
	 * channel reads as disabled.
	 */
	@SerializedName("email_notification_enabled")
	private boolean emailNotificationEnabled;

	@SerializedName("internal_notification_enabled")
	private boolean internalNotificationEnabled;

	@SerializedName("push_notification_enabled")
	private boolean pushNotificationEnabled;

	/**
	 * Kept exactly as received; the format is whatever the JSON supplies.
	 */
	@SerializedName("scheduled_at")
	private String scheduledAt;

	/**
	 * Stays null when the JSON has no "notification_template" key. Java serialization of this
	 * object also serializes this field, so its type must be Serializable whenever it is non-null.
	 */
	@SerializedName("notification_template")
	private NotificationSettingsTemplate template;

	public int getClubID() {
		return clubID;
	}

	public void setClubID(int clubID) {
		this.clubID = clubID;
	}

	public int getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public int getNotificationTemplateID() {
		return notificationTemplateID;
	}

	public void setNotificationTemplateID(int notificationTemplateID) {
		this.notificationTemplateID = notificationTemplateID;
	}

	public boolean isEmailNotificationEnabled() {
		return emailNotificationEnabled;
	}

	public void setEmailNotificationEnabled(boolean emailNotificationEnabled) {
		this.emailNotificationEnabled = emailNotificationEnabled;
	}

	public boolean isInternalNotificationEnabled() {
		return internalNotificationEnabled;
	}

	public void setInternalNotificationEnabled(boolean internalNotificationEnabled) {
		this.internalNotificationEnabled = internalNotificationEnabled;
	}

	public boolean isPushNotificationEnabled() {
		return pushNotificationEnabled;
	}

	public void setPushNotificationEnabled(boolean pushNotificationEnabled) {
		this.pushNotificationEnabled = pushNotificationEnabled;
	}

	public String getScheduledAt() {
		return scheduledAt;
	}

	public void setScheduledAt(String scheduledAt) {
		this.scheduledAt = scheduledAt;
	}

	public NotificationSettingsTemplate getTemplate() {
		return template;
	}

	public void setTemplate(NotificationSettingsTemplate template) {
		this.template = template;
	}
}
