set -e
command -v aapt2 || { apt-get update; apt-get install -y aapt; }
mvn -B dependency:copy-dependencies
d=target/dependency
awk '/class [a-z]+ /{t=$5}/int /{sub(";","",$6);printf "com.lordavia.app:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/lordavia/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -o $d/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B test
