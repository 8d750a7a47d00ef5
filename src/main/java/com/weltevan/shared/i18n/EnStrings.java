/*
 * Supplies English text for the labels, messages and format patterns that the Strings base
 * declares, with one overriding getter per text. Each getter returns a fixed string literal and
 * has no arguments, fields or branches, so every instance returns the same text and calls can come
 * in any order. Every getter whose name ends in Fmt holds java.util.Formatter conversions such as
 * %s or %d, which the caller fills in. The about-features and terms texts use \n to split
 * themselves into lines. The shared INSTANCE field gives callers the English set without building
 * a new object.
 */
package com.weltevan.shared.i18n;

/** The app's texts in English. */
public final class EnStrings extends Strings {
    /**
     * Built once when the class initializes and then reused. The getters read no state, so one
     * object serves every caller. The class keeps the implicit public no-argument constructor, so
     * further instances can still be created, and they return exactly the same texts.
     */
    public static final EnStrings INSTANCE = new EnStrings();

    @Override
    public String getAbout() {
        // Each getter returns a string literal. The Java language interns literals, so repeated
        // calls hand back the same String object and allocate nothing. Editing a text therefore
        // only means changing the literal.
        return "About";
    }

    @Override
    public String getAboutDesc() {
        return "A fast, private VPN for everyday use.";
    }

    /**
     * The four feature lines live in one literal joined by \n, not in four getters. Adding or
     * removing a feature means adding or deleting a \n-separated segment here. The last segment
     * has no trailing \n, so the text does not end in an empty line.
     */
    @Override
    public String getAboutFeatures() {
        // Four segments: free servers, premium locations, split tunneling, and gaming DNS with a
        // speed test. A caller that splits on \n gets exactly these four strings, in this order.
        return "Free servers for everyone\nPremium locations around the world\nSplit tunneling for apps and sites\nGaming DNS and a built-in speed test";
    }

    @Override
    public String getAboutInside() {
        return "What's inside";
    }

    @Override
    public String getAccount() {
        return "Account";
    }

    @Override
    public String getActivateDns() {
        return "Turn on DNS";
    }

    @Override
    public String getAdd() {
        return "Add";
    }

    @Override
    public String getAddFavorite() {
        return "Add to favorites";
    }

    @Override
    public String getAddSubLink() {
        return "Add subscription link";
    }

    @Override
    public String getAdvanced() {
        return "Advanced";
    }

    /**
     * The prefix stops at "the" with no trailing space or punctuation. Whatever text is shown
     * after it must supply its own separating space and closing punctuation, or the two run
     * together.
     */
    @Override
    public String getAgreeTermsPrefix() {
        return "By continuing, you agree to the";
    }

    @Override
    public String getAiTag() {
        return "AI";
    }

    @Override
    public String getAllowLan() {
        return "Allow local network";
    }

    @Override
    public String getAllowLanDesc() {
        return "Reach printers and other devices on your network while connected.";
    }

    /**
     * The same name is also written out inside getServerMitzu, getSpeedShareFmt, getTermsDesc,
     * getTermsText and getWelcomeTitle. Changing the literal here leaves those texts as they are,
     * so a rename must touch each of them as well.
     */
    @Override
    public String getAppName() {
        return "Mitzu";
    }

    @Override
    public String getAppearance() {
        return "Appearance";
    }

    /**
     * Despite the name, this text holds no conversion. If it were passed to String.format with a
     * number, the Formatter would ignore the extra argument and return the text unchanged, so any
     * count must be shown beside it.
     */
    @Override
    public String getAppsBypassCount() {
        return "Apps outside the VPN";
    }

    @Override
    public String getAttachReceipt() {
        return "Attach receipt";
    }

    @Override
    public String getAutoConnect() {
        return "Auto-connect";
    }

    @Override
    public String getAutoConnectDesc() {
        return "Connect when the app opens.";
    }

    @Override
    public String getAutoFallback() {
        return "Auto fallback";
    }

    @Override
    public String getAutoFallbackDesc() {
        return "If a server fails, try the next one.";
    }

    @Override
    public String getAutoFastest() {
        return "Fastest server";
    }

    @Override
    public String getAutoFastestDesc() {
        return "Picks the server with the lowest ping.";
    }

    @Override
    public String getAutomatic() {
        return "Automatic";
    }

    @Override
    public String getAutomaticDesc() {
        return "The best location available";
    }

    @Override
    public String getBack() {
        return "Back";
    }

    @Override
    public String getBadgeBest() {
        return "Best value";
    }

    @Override
    public String getBadgeNew() {
        return "New";
    }

    @Override
    public String getBadgePopular() {
        return "Popular";
    }

    @Override
    public String getBankLabel() {
        return "Bank";
    }

    @Override
    public String getBuy() {
        return "Buy";
    }

    @Override
    public String getBuyOnTelegram() {
        return "Buy on Telegram";
    }

    @Override
    public String getBypassIran() {
        // The direct-routing idea described by getBypassIranDesc is repeated in getRouteSmartDesc
        // and getSplitSitesDesc. Rewording one of them does not reword the others.
        return "Bypass Iranian sites";
    }

    @Override
    public String getBypassIranDesc() {
        return "Iranian sites and apps open directly, without the VPN.";
    }

    @Override
    public String getCameraPermissionNeeded() {
        return "Camera access is needed to scan QR codes.";
    }

    /**
     * getCancel and getNoteCancel hold the same word, as do getConnect and getNoteConnect. Because
     * they are separate keys, editing one leaves its twin unchanged, and each call site keeps
     * whichever one it asks for.
     */
    @Override
    public String getCancel() {
        return "Cancel";
    }

    @Override
    public String getCancelOrder() {
        return "Cancel order";
    }

    @Override
    public String getCardHolderLabel() {
        return "Card holder";
    }

    /**
     * The digit count "4" here is repeated in getCardSteps. Both texts tell the user the same
     * length, so they should stay in agreement when either is edited.
     */
    @Override
    public String getCardLast4() {
        return "Last 4 digits of your card";
    }

    @Override
    public String getCardNumberLabel() {
        return "Card number";
    }

    @Override
    public String getCardSteps() {
        // One sentence names both things the user must enter: the tracking number and the last 4
        // digits. These match the separate field labels getTrackingNumber and getCardLast4.
        return "Transfer the exact amount to this card, then enter the tracking number and the last 4 digits of your card.";
    }

    @Override
    public String getCardTransferTitle() {
        return "Card-to-card transfer";
    }

    @Override
    public String getCatBilling() {
        return "Billing";
    }

    @Override
    public String getCatGeneral() {
        return "General";
    }

    @Override
    public String getCatOther() {
        return "Other";
    }

    @Override
    public String getCatTechnical() {
        return "Technical";
    }

    @Override
    public String getChangePassword() {
        return "Change password";
    }

    @Override
    public String getCheckForUpdates() {
        return "Check for updates";
    }

    @Override
    public String getCheckingPayment() {
        // The trailing "…" is the single ellipsis character, not three periods. The same character
        // ends the other in-progress texts, such as the downloading, installing, connecting, stage
        // and test-phase texts, so new progress texts keep a consistent look by using it too.
        return "Checking payment…";
    }

    @Override
    public String getChooseCoin() {
        return "Choose a coin";
    }

    @Override
    public String getChooseLanguage() {
        return "Choose your language";
    }

    @Override
    public String getChooseLanguageHint() {
        return "You can change it later in Settings.";
    }

    @Override
    public String getChooseLocation() {
        return "Choose location";
    }

    @Override
    public String getChoosePayment() {
        return "Choose a payment method";
    }

    @Override
    public String getChooseQrImage() {
        return "Choose QR image";
    }

    @Override
    public String getClearLogs() {
        return "Clear logs";
    }

    @Override
    public String getClose() {
        return "Close";
    }

    /**
     * One %d conversion. Under java.util.Formatter it accepts Integer, Long, Short, Byte or
     * BigInteger. The number 5 yields "Close in 5", while a String or Double argument throws
     * IllegalFormatConversionException.
     */
    @Override
    public String getCloseInFmt() {
        return "Close in %d";
    }

    @Override
    public String getCloseTicket() {
        return "Close ticket";
    }

    @Override
    public String getCodeOrPassword() {
        return "Password or login code";
    }

    @Override
    public String getConfirmPassword() {
        return "Confirm password";
    }

    @Override
    public String getConnect() {
        return "Connect";
    }

    @Override
    public String getConnectionLogs() {
        return "Connection logs";
    }

    @Override
    public String getConnectionSection() {
        return "Connection";
    }

    @Override
    public String getCopied() {
        return "Copied";
    }

    @Override
    public String getCopy() {
        return "Copy";
    }

    @Override
    public String getCopyLogs() {
        return "Copy logs";
    }

    @Override
    public String getCreateFreeAccount() {
        return "Create a free account";
    }

    @Override
    public String getCurrentPassword() {
        return "Current password";
    }

    @Override
    public String getCurrentPlan() {
        return "Current plan";
    }

    @Override
    public String getCustomDns() {
        return "Custom DNS";
    }

    @Override
    public String getDataUsed() {
        return "Data used";
    }

    /**
     * Two positional %s conversions: the first is the amount used and the second is the total. For
     * example, "2 GB" and "10 GB" give "2 GB of 10 GB used". %s prints any object through its
     * toString, and a null argument prints the word "null".
     */
    @Override
    public String getDataUsedFmt() {
        return "%s of %s used";
    }

    @Override
    public String getDaysFmt() {
        // %d takes the count as a whole number. For example, 30 gives "30 days". The text has no
        // separate singular form, so the plural wording is used for every value passed.
        return "%d days";
    }

    @Override
    public String getDaysLeftFmt() {
        // This holds exactly the same pattern as getRenewDaysFmt. The two are separate keys, so
        // changing one leaves the other as it is.
        return "%d days left";
    }

    @Override
    public String getDeactivateDns() {
        return "Turn off DNS";
    }

    @Override
    public String getDeviceInUseMsgFmt() {
        // The %s sits in the middle of the sentence and receives the other device's label. For
        // example, "Work laptop" gives "This account is in use on Work laptop. Sign that device
        // out to continue here."
        return "This account is in use on %s. Sign that device out to continue here.";
    }

    @Override
    public String getDeviceInUseTitle() {
        return "Device limit reached";
    }

    @Override
    public String getDevicesLabel() {
        return "Devices";
    }

    @Override
    public String getDisable() {
        return "Disable";
    }

    @Override
    public String getDisconnect() {
        return "Disconnect";
    }

    @Override
    public String getDiscountHint() {
        return "Discount code";
    }

    @Override
    public String getDismiss() {
        return "Dismiss";
    }

    @Override
    public String getDnsActive() {
        return "DNS is on";
    }

    @Override
    public String getDnsFreeForAll() {
        return "Free for everyone";
    }

    @Override
    public String getDnsInvalid() {
        // The message mentions only an IP address. It is the text the DNS entry fields
        // (getPrimaryDns, getSecondaryDns) show when their input is rejected, and it differs from
        // getSplitInvalid, which also accepts a domain.
        return "Enter a valid IP address.";
    }

    @Override
    public String getDnsSubtitle() {
        return "Only DNS changes, for lower ping in games. Your traffic doesn't go through the VPN.";
    }

    @Override
    public String getDnsTitle() {
        return "Gaming DNS";
    }

    @Override
    public String getDone() {
        return "Done";
    }

    @Override
    public String getDownload() {
        return "Download";
    }

    @Override
    public String getDownloading() {
        return "Downloading…";
    }

    @Override
    public String getEmailOptional() {
        return "Email (optional)";
    }

    @Override
    public String getEnable() {
        return "Enable";
    }

    /**
     * Every getErr text is a full sentence ending in a period, unlike the short labels around it.
     * Each can therefore be shown on its own in a dialog or snackbar without extra punctuation.
     */
    @Override
    public String getErrAuthFailed() {
        return "Sign-in failed. Please try again.";
    }

    @Override
    public String getErrBadConfig() {
        return "This server's settings are invalid.";
    }

    @Override
    public String getErrConnectFailed() {
        return "Couldn't connect. Try another server.";
    }

    @Override
    public String getErrConnectionLost() {
        return "The connection was lost.";
    }

    @Override
    public String getErrCoreMissing() {
        return "A part of the app is missing. Please reinstall it.";
    }

    @Override
    public String getErrDeviceLimit() {
        return "Your account has reached its device limit.";
    }

    @Override
    public String getErrDns() {
        return "This DNS server isn't responding.";
    }

    @Override
    public String getErrEmailInvalid() {
        return "Enter a valid email address.";
    }

    @Override
    public String getErrEngine() {
        return "The VPN engine stopped unexpectedly.";
    }

    @Override
    public String getErrFreeDisabled() {
        return "Free servers are off right now.";
    }

    @Override
    public String getErrFreeRoute() {
        return "The free route isn't working right now. Try again in a moment.";
    }

    @Override
    public String getErrGateway() {
        return "The payment gateway isn't available. Try another method.";
    }

    @Override
    public String getErrHandshake() {
        return "The server didn't answer in time.";
    }

    @Override
    public String getErrIkev2Android() {
        return "IKEv2 isn't supported on this device. Choose another server.";
    }

    @Override
    public String getErrInvalidCredentials() {
        return "Wrong username or password.";
    }

    @Override
    public String getErrKillSwitchBlocked() {
        return "The kill switch is blocking traffic. Check the system VPN settings.";
    }

    @Override
    public String getErrKillSwitchFailed() {
        return "The kill switch couldn't be turned on.";
    }

    @Override
    public String getErrLocationPaid() {
        return "This location is for premium accounts.";
    }

    @Override
    public String getErrLocationUnavailable() {
        return "This location isn't available right now.";
    }

    @Override
    public String getErrMaintenance() {
        return "The service is under maintenance. Please try again later.";
    }

    @Override
    public String getErrMethodUnavailable() {
        return "This payment method isn't available right now.";
    }

    @Override
    public String getErrNetwork() {
        return "Network error. Check your connection and try again.";
    }

    @Override
    public String getErrNoTraffic() {
        return "Connected, but no traffic is getting through. Try another server.";
    }

    @Override
    public String getErrNotFound() {
        return "Not found.";
    }

    @Override
    public String getErrOrderLocked() {
        return "This order can't be changed any more.";
    }

    @Override
    public String getErrPasswordWeak() {
        return "Choose a stronger password.";
    }

    @Override
    public String getErrPermission() {
        return "Permission denied.";
    }

    @Override
    public String getErrPlanUnavailable() {
        return "This plan isn't available any more.";
    }

    @Override
    public String getErrQrInvalid() {
        return "This QR code isn't valid.";
    }

    @Override
    public String getErrRas() {
        return "The system couldn't set up the VPN connection.";
    }

    @Override
    public String getErrRateLimited() {
        return "Too many attempts. Wait a moment and try again.";
    }

    @Override
    public String getErrReceiptMissing() {
        return "Please attach the receipt.";
    }

    @Override
    public String getErrRegistrationClosed() {
        return "Sign-ups are closed right now.";
    }

    @Override
    public String getErrResolve() {
        return "Couldn't find the server's address.";
    }

    @Override
    public String getErrServer() {
        return "Server error. Please try again.";
    }

    @Override
    public String getErrSubscription() {
        return "Your subscription isn't active.";
    }

    @Override
    public String getErrTicketClosed() {
        return "This ticket is closed.";
    }

    @Override
    public String getErrTicketInvalid() {
        return "Enter a subject and a message.";
    }

    @Override
    public String getErrTicketLimit() {
        return "You have too many open tickets.";
    }

    @Override
    public String getErrTimeout() {
        return "The request timed out.";
    }

    @Override
    public String getErrTotpInvalid() {
        return "Wrong code. Try again.";
    }

    @Override
    public String getErrTun() {
        return "Couldn't create the VPN interface.";
    }

    @Override
    public String getErrUnauthorized() {
        return "Your session has ended. Please sign in again.";
    }

    @Override
    public String getErrUnknown() {
        // This is the most general text in the error set. It names no cause, so it suits any
        // failure that none of the more specific getErr texts covers.
        return "Something went wrong.";
    }

    @Override
    public String getErrUnsupported() {
        return "This isn't supported on this device.";
    }

    @Override
    public String getErrUserDisabled() {
        return "This account has been disabled.";
    }

    @Override
    public String getErrUserExists() {
        return "This username is taken.";
    }

    @Override
    public String getErrUsernameInvalid() {
        return "This username isn't valid.";
    }

    @Override
    public String getErrWiresockFailed() {
        return "WireSock couldn't start.";
    }

    @Override
    public String getErrWiresockMissing() {
        return "WireSock isn't installed.";
    }

    @Override
    public String getErrWrongPassword() {
        return "The current password is wrong.";
    }

    @Override
    public String getExitCountry() {
        return "Exit country";
    }

    @Override
    public String getExitCountryDesc() {
        return "Choose the country your traffic comes out of.";
    }

    @Override
    public String getExitCountrySetFmt() {
        // One %s after the colon and space. For example, "Germany" gives "Exit country: Germany".
        // A null argument would give "Exit country: null".
        return "Exit country: %s";
    }

    @Override
    public String getExitVia() {
        return "Exit via";
    }

    @Override
    public String getExpires() {
        return "Expires";
    }

    @Override
    public String getExpiresIn() {
        return "Expires in";
    }

    @Override
    public String getFavorites() {
        return "Favorites";
    }

    @Override
    public String getFieldRequired() {
        return "This field is required.";
    }

    @Override
    public String getFindingFastest() {
        return "Finding the fastest server…";
    }

    @Override
    public String getForgotPasswordHint() {
        return "Forgot your password? Contact support.";
    }

    @Override
    public String getFreeAccountNote() {
        return "You're on the free network. Upgrade for more locations and speed.";
    }

    @Override
    public String getFreeBadge() {
        return "Free";
    }

    @Override
    public String getFreeExitDesc() {
        return "Free servers pick the exit country for you.";
    }

    @Override
    public String getFreeExitTitle() {
        return "Free exit";
    }

    @Override
    public String getFreeNetworkName() {
        return "Free network";
    }

    @Override
    public String getFreeRouteTitle() {
        return "Free route";
    }

    @Override
    public String getFreeSection() {
        return "Free servers";
    }

    @Override
    public String getGamingTag() {
        return "Gaming";
    }

    @Override
    public String getGroupServers() {
        return "Group servers by country";
    }

    @Override
    public String getHalfPriceNote() {
        return "This download counts as half-price domestic traffic.";
    }

    @Override
    public String getHostedPayHint() {
        return "A secure payment page will open. Come back to the app when you're done.";
    }

    @Override
    public String getIHavePaid() {
        return "I've paid";
    }

    @Override
    public String getImageSaved() {
        return "Image saved";
    }

    @Override
    public String getInbox() {
        return "Inbox";
    }

    @Override
    public String getIncludes() {
        return "Includes";
    }

    @Override
    public String getInstalling() {
        return "Installing…";
    }

    @Override
    public String getJitter() {
        return "Jitter";
    }

    @Override
    public String getJoinTelegram() {
        return "Join on Telegram";
    }

    @Override
    public String getKillSwitch() {
        return "Kill switch";
    }

    @Override
    public String getKillSwitchDesc() {
        return "Block the internet when the VPN drops. Set it in the system VPN settings.";
    }

    @Override
    public String getLanguage() {
        return "Language";
    }

    @Override
    public String getLastActive() {
        return "Last active";
    }

    @Override
    public String getLater() {
        return "Later";
    }

    @Override
    public String getLegal() {
        return "Legal";
    }

    @Override
    public String getLicensesText() {
        // The text is a general statement only. It lists no component or license, so any
        // per-library list would have to come from somewhere other than this getter.
        return "This app is built with open-source software. Each part is used under its own license.";
    }

    @Override
    public String getLocations() {
        return "Locations";
    }

    @Override
    public String getLoginCodeHint() {
        return "Paste the login code you received.";
    }

    @Override
    public String getMaintenanceTitle() {
        return "Under maintenance";
    }

    @Override
    public String getMarkAllRead() {
        return "Mark all as read";
    }

    @Override
    public String getMemberSince() {
        return "Member since";
    }

    @Override
    public String getMemoTag() {
        return "Memo / Tag";
    }

    @Override
    public String getMsFmt() {
        // %d must receive an integral value. For example, 42 gives "42 ms". A fractional latency
        // such as 41.7 has to be rounded to a whole number first, because a Double passed to %d
        // throws IllegalFormatConversionException.
        return "%d ms";
    }

    @Override
    public String getMyPayments() {
        return "My payments";
    }

    @Override
    public String getNewPassword() {
        return "New password";
    }

    @Override
    public String getNewTicket() {
        return "New ticket";
    }

    @Override
    public String getNoExpiry() {
        return "No expiry";
    }

    @Override
    public String getNoLogs() {
        return "No logs yet";
    }

    @Override
    public String getNoNotices() {
        return "No messages yet";
    }

    @Override
    public String getNoPlans() {
        return "No plans available right now";
    }

    @Override
    public String getNoServers() {
        return "No servers available";
    }

    @Override
    public String getNoTickets() {
        return "No tickets yet";
    }

    @Override
    public String getNotConfirmedYet() {
        return "Not confirmed yet. If you've paid, wait a minute and check again.";
    }

    @Override
    public String getNoteCancel() {
        return "Cancel";
    }

    @Override
    public String getNoteConnect() {
        return "Connect";
    }

    @Override
    public String getNotificationChannel() {
        return "VPN status";
    }

    @Override
    public String getNotificationConnectedFmt() {
        // The %s receives the server or location name. For example, "Amsterdam" gives "Connected
        // to Amsterdam".
        return "Connected to %s";
    }

    @Override
    public String getNotificationConnecting() {
        // This is the same text as getStatusConnecting. The two are kept under separate keys, so
        // changing the notification wording does not change the in-app status.
        return "Connecting…";
    }

    @Override
    public String getObfBalanced() {
        return "Balanced";
    }

    @Override
    public String getObfLight() {
        return "Light";
    }

    @Override
    public String getObfOff() {
        // "Off" appears three times, in getObfOff, getOff and getProtectionOff. Each is its own
        // key, so each caller can be reworded alone.
        return "Off";
    }

    @Override
    public String getObfStrong() {
        return "Strong";
    }

    @Override
    public String getObfuscationLabel() {
        return "Obfuscation";
    }

    @Override
    public String getOfLabel() {
        return "of";
    }

    @Override
    public String getOff() {
        return "Off";
    }

    @Override
    public String getOn() {
        return "On";
    }

    @Override
    public String getOpenLink() {
        return "Open link";
    }

    @Override
    public String getOpenPaymentPage() {
        return "Open payment page";
    }

    @Override
    public String getOpenSourceLicenses() {
        return "Open-source licenses";
    }

    @Override
    public String getOptional() {
        return "optional";
    }

    @Override
    public String getOrderFmt() {
        // %s takes any object, so the order identifier can be text or a number. For example, "A12"
        // gives "Order A12", and the number 905 gives "Order 905".
        return "Order %s";
    }

    @Override
    public String getOrderTitle() {
        return "Order";
    }

    @Override
    public String getOtherServers() {
        return "Other servers";
    }

    @Override
    public String getPassword() {
        return "Password";
    }

    @Override
    public String getPasswordChanged() {
        return "Password changed";
    }

    @Override
    public String getPasswordsDontMatch() {
        return "Passwords don't match";
    }

    @Override
    public String getPaste() {
        return "Paste";
    }

    @Override
    public String getPasteLoginCode() {
        return "Paste login code";
    }

    @Override
    public String getPayAmount() {
        return "Amount";
    }

    @Override
    public String getPayCard() {
        return "Card to card";
    }

    @Override
    public String getPayCardDesc() {
        return "Transfer to a bank card and send the receipt.";
    }

    @Override
    public String getPayCrypto() {
        return "Crypto";
    }

    @Override
    public String getPayCryptoDesc() {
        return "Pay with cryptocurrency.";
    }

    @Override
    public String getPayOnline() {
        return "Online payment";
    }

    @Override
    public String getPayOnlineDesc() {
        return "Pay by bank card through a secure gateway.";
    }

    @Override
    public String getPaymentDone() {
        return "Payment confirmed. Your plan is active.";
    }

    @Override
    public String getPhaseDone() {
        return "Test complete";
    }

    @Override
    public String getPhaseDownload() {
        return "Testing download…";
    }

    @Override
    public String getPhasePing() {
        return "Measuring ping…";
    }

    @Override
    public String getPhaseUpload() {
        return "Testing upload…";
    }

    @Override
    public String getPing() {
        return "Ping";
    }

    @Override
    public String getPingTimeout() {
        return "Timeout";
    }

    @Override
    public String getPlans() {
        return "Plans";
    }

    @Override
    public String getPlansSubtitle() {
        return "Pick a plan for more locations and speed.";
    }

    @Override
    public String getPremiumBadge() {
        return "Premium";
    }

    @Override
    public String getPremiumSection() {
        return "Premium servers";
    }

    @Override
    public String getPrimaryDns() {
        return "Primary DNS";
    }

    @Override
    public String getProtection() {
        // This is the same word as getProtectionSection. Separate keys let the heading and the
        // setting label diverge later without touching each other's callers.
        return "Protection";
    }

    @Override
    public String getProtectionAds() {
        return "Ad block";
    }

    @Override
    public String getProtectionAdsDesc() {
        return "Blocks ads and trackers.";
    }

    @Override
    public String getProtectionFamily() {
        return "Family";
    }

    @Override
    public String getProtectionFamilyDesc() {
        return "Blocks ads, trackers and adult sites.";
    }

    @Override
    public String getProtectionOff() {
        return "Off";
    }

    @Override
    public String getProtectionOffDesc() {
        return "No filtering; sites load as they are.";
    }

    @Override
    public String getProtectionSection() {
        return "Protection";
    }

    @Override
    public String getProxyServerDesc() {
        return "Reach the service through a proxy.";
    }

    @Override
    public String getProxyServerLabel() {
        return "Proxy server";
    }

    @Override
    public String getPureBlack() {
        return "Pure black";
    }

    @Override
    public String getPureBlackDesc() {
        return "A black background in dark mode; saves battery on OLED screens.";
    }

    @Override
    public String getQrLoginHint() {
        return "Scan the login QR code from your account.";
    }

    @Override
    public String getQrNotFound() {
        return "No QR code found.";
    }

    @Override
    public String getReasonDepleted() {
        return "Your data has run out.";
    }

    @Override
    public String getReasonDisabled() {
        return "Your subscription has been turned off.";
    }

    @Override
    public String getReasonExpired() {
        return "Your subscription has expired.";
    }

    @Override
    public String getReasonMissing() {
        return "You don't have a subscription yet.";
    }

    @Override
    public String getReceiptAttached() {
        return "Receipt attached";
    }

    @Override
    public String getReceiptSent() {
        return "Receipt sent. We'll confirm it shortly.";
    }

    @Override
    public String getRecentTests() {
        return "Recent tests";
    }

    @Override
    public String getRecommended() {
        return "Recommended";
    }

    @Override
    public String getRefresh() {
        return "Refresh";
    }

    @Override
    public String getRemove() {
        return "Remove";
    }

    @Override
    public String getRemoveFavorite() {
        return "Remove from favorites";
    }

    @Override
    public String getRenewAction() {
        return "Renew";
    }

    @Override
    public String getRenewDataFmt() {
        // %s receives a pre-formatted amount that already includes its unit. For example, "500 MB"
        // gives "500 MB left". The companion getRenewDaysFmt uses %d instead, because it receives
        // a plain count.
        return "%s left";
    }

    @Override
    public String getRenewDaysFmt() {
        return "%d days left";
    }

    @Override
    public String getRenewTitle() {
        return "Time to renew";
    }

    @Override
    public String getRenewToday() {
        return "Ends today";
    }

    @Override
    public String getReplyHint() {
        return "Write a reply…";
    }

    @Override
    public String getResetServerAddress() {
        return "Reset to default";
    }

    @Override
    public String getRetry() {
        return "Retry";
    }

    @Override
    public String getRouteCustom() {
        return "Custom";
    }

    @Override
    public String getRouteCustomDesc() {
        return "Choose the apps and sites yourself.";
    }

    @Override
    public String getRouteSmart() {
        return "Smart";
    }

    @Override
    public String getRouteSmartDesc() {
        return "Iranian sites go direct; everything else goes through the VPN.";
    }

    @Override
    public String getSave() {
        return "Save";
    }

    @Override
    public String getScanQr() {
        return "Scan QR code";
    }

    @Override
    public String getSearchApps() {
        return "Search apps";
    }

    @Override
    public String getSecondaryDns() {
        return "Secondary DNS";
    }

    @Override
    public String getSecurity() {
        return "Security";
    }

    @Override
    public String getSend() {
        return "Send";
    }

    @Override
    public String getSendExactlyFmt() {
        // %s receives the network name the payment must use, placed before the word "network". Any
        // label given by the caller appears unchanged in that position.
        return "Send exactly this amount on the %s network.";
    }

    @Override
    public String getSendReceiptOnline() {
        return "Send receipt";
    }

    @Override
    public String getServerAddress() {
        return "Server address";
    }

    @Override
    public String getServerAddressHint() {
        // The example is a bare host name with no scheme, port or path. It shows the form the
        // server-address field expects, next to getServerAddress and getResetServerAddress.
        return "For example api.example.com";
    }

    @Override
    public String getServerCloudflare() {
        return "Cloudflare";
    }

    @Override
    public String getServerLabel() {
        return "Server";
    }

    @Override
    public String getServerMitzu() {
        return "Mitzu";
    }

    @Override
    public String getServersCountFmt() {
        // %d takes the number of servers. For example, 12 gives "12 servers".
        return "%d servers";
    }

    @Override
    public String getServersUpdated() {
        return "Server list updated";
    }

    @Override
    public String getServiceDown() {
        return "The service is temporarily unavailable.";
    }

    @Override
    public String getSettings() {
        return "Settings";
    }

    @Override
    public String getSetupKey() {
        return "Setup key";
    }

    @Override
    public String getShareResult() {
        return "Share result";
    }

    @Override
    public String getShortcutToggle() {
        return "Connect / Disconnect";
    }

    @Override
    public String getSignIn() {
        return "Sign in";
    }

    @Override
    public String getSignInWithQr() {
        return "Sign in with QR code";
    }

    @Override
    public String getSignOut() {
        return "Sign out";
    }

    @Override
    public String getSignOutConfirm() {
        return "Sign out of this device?";
    }

    @Override
    public String getSignOutDevice() {
        return "Sign out";
    }

    @Override
    public String getSignOutOtherDevice() {
        return "Sign out the other device";
    }

    @Override
    public String getSignUp() {
        return "Sign up";
    }

    @Override
    public String getSignedInDevices() {
        return "Signed-in devices";
    }

    @Override
    public String getSmartRoute() {
        return "Smart route";
    }

    @Override
    public String getSpeedFailed() {
        return "The speed test failed. Try again.";
    }

    @Override
    public String getSpeedShareFmt() {
        // Three positional %s conversions fill download, upload and ping, in that order. The units
        // Mbps and ms are fixed in the text, so the values must already be in those units. For
        // example, "12.5", "3.1" and "40" give "My Mitzu speed: ↓ 12.5 Mbps · ↑ 3.1 Mbps · ping 40
        // ms". Since %s is used, the caller decides the rounding.
        return "My Mitzu speed: ↓ %s Mbps · ↑ %s Mbps · ping %s ms";
    }

    @Override
    public String getSpeedTest() {
        return "Speed test";
    }

    @Override
    public String getSpeedTestDesc() {
        return "Measure ping, download and upload.";
    }

    @Override
    public String getSplitAddHint() {
        return "Domain or IP, for example example.com";
    }

    @Override
    public String getSplitApps() {
        return "Apps";
    }

    @Override
    public String getSplitCountFmt() {
        // %d takes the combined number of entries. For example, 3 gives "3 apps and sites". The
        // text does not split the count into apps and sites.
        return "%d apps and sites";
    }

    @Override
    public String getSplitInvalid() {
        return "Enter a valid domain or IP.";
    }

    @Override
    public String getSplitNothing() {
        return "Nothing added yet";
    }

    @Override
    public String getSplitReconnect() {
        return "Reconnect to apply the changes.";
    }

    @Override
    public String getSplitSites() {
        return "Sites";
    }

    @Override
    public String getSplitSitesDesc() {
        return "These sites open directly, without the VPN.";
    }

    @Override
    public String getSplitTunneling() {
        return "Split tunneling";
    }

    @Override
    public String getSplitTunnelingDesc() {
        return "Choose which apps and sites use the VPN.";
    }

    @Override
    public String getSponsored() {
        return "Sponsored";
    }

    /**
     * The getSt texts are eight payment-order status labels: confirming, expired, failed, paid,
     * partly paid, rejected, under review and waiting for payment. Each is a short label with no
     * ending period.
     */
    @Override
    public String getStConfirming() {
        return "Confirming";
    }

    @Override
    public String getStExpired() {
        return "Expired";
    }

    @Override
    public String getStFailed() {
        return "Failed";
    }

    @Override
    public String getStPaid() {
        return "Paid";
    }

    @Override
    public String getStPartial() {
        return "Partly paid";
    }

    @Override
    public String getStRejected() {
        return "Rejected";
    }

    @Override
    public String getStReview() {
        return "Under review";
    }

    @Override
    public String getStWaiting() {
        return "Waiting for payment";
    }

    @Override
    public String getStageAlternative() {
        // The four getStage texts are short progress lines ending in the ellipsis character.
        // getStageAlternative is the one worded for a retry on another route.
        return "Trying another route…";
    }

    @Override
    public String getStageFindingRoute() {
        return "Finding a route…";
    }

    @Override
    public String getStagePreparing() {
        return "Getting ready…";
    }

    @Override
    public String getStageSecuring() {
        return "Securing the connection…";
    }

    @Override
    public String getStartTest() {
        return "Start test";
    }

    @Override
    public String getStartsOnFirstUseFmt() {
        // %d takes the plan length in days. For example, 30 gives "30 days, starting on first
        // use".
        return "%d days, starting on first use";
    }

    @Override
    public String getStatistics() {
        return "Statistics";
    }

    @Override
    public String getStatusConnected() {
        return "Connected";
    }

    @Override
    public String getStatusConnecting() {
        return "Connecting…";
    }

    @Override
    public String getStatusDisconnected() {
        return "Not connected";
    }

    @Override
    public String getStatusDisconnecting() {
        return "Disconnecting…";
    }

    @Override
    public String getStatusError() {
        return "Connection error";
    }

    @Override
    public String getStopTest() {
        return "Stop test";
    }

    @Override
    public String getSubLinkDesc() {
        return "Add servers from a subscription link.";
    }

    @Override
    public String getSubLinkInvalid() {
        return "This link isn't valid.";
    }

    @Override
    public String getSubLinkTitle() {
        return "Subscription link";
    }

    @Override
    public String getSubSaved() {
        return "Link saved";
    }

    @Override
    public String getSubscription() {
        return "Subscription";
    }

    @Override
    public String getSubscriptionInactive() {
        return "Subscription inactive";
    }

    @Override
    public String getSupport() {
        return "Support";
    }

    @Override
    public String getSupportTeam() {
        return "Support team";
    }

    @Override
    public String getTagline() {
        return "Fast, private internet. Free to start.";
    }

    @Override
    public String getTapToConnect() {
        return "Tap to connect";
    }

    @Override
    public String getTelegramChannel() {
        return "Telegram channel";
    }

    @Override
    public String getTermsDesc() {
        return "The rules for using Mitzu";
    }

    @Override
    public String getTermsOfUse() {
        return "Terms of use";
    }

    @Override
    public String getTermsText() {
        // Four rules are joined by \n, with no \n after the last one. Splitting on \n gives four
        // lines in order: lawful use, personal account and device limit, no refund once used, and
        // suspension for breaking the terms.
        return "Use Mitzu lawfully and don't abuse the service.\nAn account is personal; don't use it on more devices than your plan allows.\nA plan that has been used can't be refunded.\nAccounts that break these terms may be suspended.";
    }

    @Override
    public String getTestAgain() {
        return "Test again";
    }

    @Override
    public String getTestLatency() {
        return "Test ping";
    }

    @Override
    public String getThemeAurora() {
        return "Aurora";
    }

    @Override
    public String getThemeBlossom() {
        return "Blossom";
    }

    @Override
    public String getThemeColors() {
        return "Colors";
    }

    @Override
    public String getThemeDark() {
        return "Dark";
    }

    @Override
    public String getThemeEmber() {
        return "Ember";
    }

    @Override
    public String getThemeGraphite() {
        return "Graphite";
    }

    @Override
    public String getThemeLavender() {
        return "Lavender";
    }

    @Override
    public String getThemeLight() {
        return "Light";
    }

    @Override
    public String getThemeMidnight() {
        return "Midnight";
    }

    @Override
    public String getThemeMode() {
        return "Mode";
    }

    @Override
    public String getThemeOcean() {
        return "Ocean";
    }

    @Override
    public String getThemeRose() {
        return "Rose";
    }

    @Override
    public String getThemeRoyal() {
        return "Royal";
    }

    @Override
    public String getThemeSand() {
        return "Sand";
    }

    @Override
    public String getThemeSunset() {
        return "Sunset";
    }

    @Override
    public String getThemeSystem() {
        return "System";
    }

    @Override
    public String getThemeTeal() {
        return "Teal";
    }

    @Override
    public String getThisDevice() {
        return "This device";
    }

    @Override
    public String getTicketAnswered() {
        return "Answered";
    }

    @Override
    public String getTicketCategory() {
        return "Category";
    }

    @Override
    public String getTicketClosed() {
        return "Closed";
    }

    @Override
    public String getTicketClosedNote() {
        return "This ticket is closed. Open a new one if you need more help.";
    }

    @Override
    public String getTicketMessage() {
        return "Message";
    }

    @Override
    public String getTicketOpen() {
        return "Open";
    }

    @Override
    public String getTicketSent() {
        return "Ticket sent";
    }

    @Override
    public String getTicketSubject() {
        return "Subject";
    }

    @Override
    public String getTickets() {
        return "Tickets";
    }

    @Override
    public String getTicketsDesc() {
        return "Ask the support team for help.";
    }

    @Override
    public String getTierFree() {
        return "Free plan";
    }

    @Override
    public String getTierPaid() {
        return "Premium plan";
    }

    @Override
    public String getToman() {
        return "Toman";
    }

    @Override
    public String getTools() {
        return "Tools";
    }

    @Override
    public String getTrackingNumber() {
        return "Tracking number";
    }

    @Override
    public String getTradeDesc() {
        return "Servers with clean IPs for exchanges and trading sites.";
    }

    @Override
    public String getTradeSection() {
        return "Trading";
    }

    @Override
    public String getTrafficTagFmt() {
        // %s receives a pre-formatted traffic amount. For example, "50 GB" gives "Traffic 50 GB".
        return "Traffic %s";
    }

    @Override
    public String getTransportDoubleMasque() {
        return "Double MASQUE";
    }

    @Override
    public String getTransportDoubleWg() {
        return "Double WireGuard";
    }

    @Override
    public String getTransportLabel() {
        return "Transport";
    }

    @Override
    public String getTransportRelay() {
        return "Relay";
    }

    @Override
    public String getTryingNextFmt() {
        // The ellipsis character follows the %s directly, with no space. For example, "Frankfurt"
        // gives "Trying Frankfurt…".
        return "Trying %s…";
    }

    @Override
    public String getTwoFactor() {
        return "Two-factor authentication";
    }

    @Override
    public String getTwoFactorDesc() {
        return "Ask for a code from an authenticator app when signing in.";
    }

    @Override
    public String getTwoFactorDisablePrompt() {
        return "Enter a code from your authenticator app to turn off two-factor authentication.";
    }

    @Override
    public String getTwoFactorDisabledMsg() {
        return "Two-factor authentication is off.";
    }

    @Override
    public String getTwoFactorEnabledMsg() {
        return "Two-factor authentication is on.";
    }

    @Override
    public String getTwoFactorPrompt() {
        // The "6-digit" length is also written into getTwoFactorStep2. Both texts state the same
        // number, so they need to change together.
        return "Enter the 6-digit code from your authenticator app.";
    }

    @Override
    public String getTwoFactorSetupTitle() {
        return "Set up two-factor authentication";
    }

    @Override
    public String getTwoFactorStep1() {
        // The step number "1." is part of the text itself, as "2." is in getTwoFactorStep2.
        // Showing the steps in another order or adding a step means editing these numbers by hand.
        return "1. Scan this QR code with an authenticator app, or enter the setup key.";
    }

    @Override
    public String getTwoFactorStep2() {
        return "2. Enter the 6-digit code the app shows.";
    }

    @Override
    public String getTwoFactorTitle() {
        return "Two-step verification";
    }

    @Override
    public String getUnavailableHere() {
        return "This server isn't supported on this device.";
    }

    @Override
    public String getUnavailableNow() {
        return "Unavailable right now";
    }

    @Override
    public String getUnlimited() {
        return "Unlimited";
    }

    @Override
    public String getUpToDate() {
        return "You have the latest version.";
    }

    @Override
    public String getUpdateAllowInstall() {
        return "To update, allow installing apps from this source.";
    }

    @Override
    public String getUpdateAvailable() {
        return "Update available";
    }

    @Override
    public String getUpdateCorrupt() {
        return "The downloaded update is damaged. Try again.";
    }

    @Override
    public String getUpdateFailed() {
        return "The update couldn't be downloaded.";
    }

    @Override
    public String getUpdateInstall() {
        return "Update";
    }

    @Override
    public String getUpdateRequired() {
        return "Update required";
    }

    @Override
    public String getUpgrade() {
        return "Upgrade";
    }

    @Override
    public String getUpload() {
        return "Upload";
    }

    @Override
    public String getUsername() {
        return "Username";
    }

    @Override
    public String getVerify() {
        return "Verify";
    }

    @Override
    public String getVersion() {
        return "Version";
    }

    @Override
    public String getViaVpnFmt() {
        // %s receives the name of whatever carries the traffic. For example, "Relay" gives "Via
        // Relay".
        return "Via %s";
    }

    @Override
    public String getWalletAddress() {
        return "Wallet address";
    }

    @Override
    public String getWebsite() {
        return "Website";
    }

    @Override
    public String getWelcomeSubtitle() {
        return "Sign in or create a free account to get started.";
    }

    @Override
    public String getWelcomeTitle() {
        return "Welcome to Mitzu";
    }

    @Override
    public String getWhatsNew() {
        return "What's new";
    }

    @Override
    public String getWithoutVpn() {
        return "Without VPN";
    }

    @Override
    public String getYou() {
        // This is the last getter. Like the rest, it returns a constant label with no formatting.
        return "You";
    }
}
