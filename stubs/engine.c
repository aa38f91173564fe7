/*
 * Stand-in for the provider's native VoIP engine (libengine), which can't be had here: it talks
 * to no switch. It keeps one call's state in statics and moves it on at each poll of the view
 * string "status|duration|last call": Ringing.. at the first poll after a call is made,
 * Connected from the next, with one more second of talk for each later poll.
 */
#include <jni.h>
#include <stdio.h>

static char status[16] = "";
static char duration[32] = "";
static char number[64] = "";
static char lastCall[96] = "";
static int polls = -1; /* polls since the call was made; -1 when there is no call */

static double minutes(void)
{
	return polls > 2 ? (polls - 2) / 60.0 : 0;
}

JNIEXPORT void JNICALL Java_com_TalraTec_mTelDialerPlusActivity_RegisterJNI(JNIEnv *env, jobject self, jlong operatorCode)
{
	if (operatorCode > 0)
		snprintf(status, sizeof status, "Registered");
}

JNIEXPORT void JNICALL Java_com_TalraTec_mTelDialerPlusActivity_MakeCallJNI(JNIEnv *env, jobject self, jstring n)
{
	const char *s = (*env)->GetStringUTFChars(env, n, NULL);
	snprintf(number, sizeof number, "%s", s);
	(*env)->ReleaseStringUTFChars(env, n, s);
	duration[0] = 0;
	polls = 0;
}

JNIEXPORT void JNICALL Java_com_TalraTec_mTelDialerPlusActivity_EndCallJNI(JNIEnv *env, jobject self)
{
	if (polls >= 0)
		snprintf(lastCall, sizeof lastCall, "%s %.1f min", number, minutes());
	polls = -1;
	duration[0] = 0;
	snprintf(status, sizeof status, "Registered");
}

JNIEXPORT jstring JNICALL Java_com_TalraTec_mTelDialerPlusActivity_GetCurrentViewStrJNI(JNIEnv *env, jobject self)
{
	char view[160];
	if (polls >= 0 && ++polls == 1)
		snprintf(status, sizeof status, "Ringing..");
	else if (polls > 1)
	{
		snprintf(status, sizeof status, "Connected");
		snprintf(duration, sizeof duration, "Duration %.1f", minutes());
	}
	snprintf(view, sizeof view, "%s|%s|%s", status, duration, lastCall);
	lastCall[0] = 0;
	return (*env)->NewStringUTF(env, view);
}
