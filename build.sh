# Links the resources under the ids that R.java holds, for Robolectric, then runs the tests.
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]+ /{t=$5} /int /{printf "com.ralnerex.science14363:%s/%s = 0x%x\n", t, $4, $6}' \
    src/main/java/com/ralnerex/science14363/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt \
    -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar target/res.zip
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
