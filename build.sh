#!/bin/sh
# The Android build's steps that Maven lacks, then Maven.
set -e
npm install
mvn -q dependency:copy-dependencies
d=target/dependency
c=node_modules/@capacitor/android/capacitor/src/main
r= p= i=0
for a in $d/*.aar; do
    n=${a%.aar}
    unzip -qo $a -d $n
    unzip -qo $n/classes.jar -d target/classes
    p=$p:$(grep -o 'package="[^"]*' $n/AndroidManifest.xml | cut -c10-)
done
for n in $d/*/ $c/ src/main/; do
    [ -d ${n}res ] || continue
    i=$((i + 1))
    aapt2 compile --dir ${n}res -o target/$i.zip
    r="$r -R target/$i.zip"
done
awk '/class [a-z]/ { t = $5 } /int / { if (t == "style") gsub("_", ".", $4); sub(";", "", $6); print "cl.ixrevan.solutions:" t "/" $4 " = " $6 }' src/main/java/cl/ixrevan/solutions/R.java > target/ids
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml $r --auto-add-overlay \
    --stable-ids target/ids -A src/main/assets -A $c/assets -o target/app.ap_ --java target/r \
    --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d target/classes -cp "target/classes:$d/*" $(find $c/java target/r -name '*.java')
mvn "$@"
