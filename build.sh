#!/bin/bash
set -e
m=~/.m2/repository
mvn -q -B test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /final class [a-z]/{t=$5} /static int/{sub(";","",$6); if(t=="id")print "<item type=\"id\" name=\""$4"\" />"; print "<public type=\""t"\" name=\""$4"\" id=\""$6"\" />"} END{print "</resources>"}' src/main/java/com/ralnerex/science17556/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B test
